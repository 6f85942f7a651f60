/*
 * Process-wide singleton that routes download MessageSnapshot objects to one SnapshotListener.
 * Snapshots implementing IFlowDirectly go straight to the listener, and all others pass through a
 * DownloadMessageDispatcher built for that listener. Until setListener runs with a non-null
 * listener, or after it is passed null, dispatch drops every snapshot.
 */
package unnamed;

import com.liulishuo.filedownloader.message.IFlowDirectly;
import com.liulishuo.filedownloader.message.MessageSnapshot;

public class DownloadDispatcher {
	private volatile SnapshotListener listener;
	private volatile DownloadMessageDispatcher dispatcher;

	public static DownloadDispatcher getInstance() {
		return DownloadDispatcher.Holder.getInstance();
	}

	/**
	 * Each non-null call builds a fresh DownloadMessageDispatcher, so queued routing targets the
	 * listener given most recently.
	 */
	public void setListener(SnapshotListener listener) {
		this.listener = listener;
		if (listener == null) {
			this.dispatcher = null;
		} else {
			this.dispatcher = new DownloadMessageDispatcher(5, listener);
		}

	}

	public void dispatch(MessageSnapshot snapshot) {
		if (snapshot instanceof IFlowDirectly) {
			if (this.listener != null) {
				this.listener.onSnapshot(snapshot);
			}
		} else if (this.dispatcher != null) {
			this.dispatcher.dispatch(snapshot);
		}

	}

	public interface SnapshotListener {
		void onSnapshot(MessageSnapshot snapshot);
	}

	public static final class Holder {
		private static final DownloadDispatcher INSTANCE = new DownloadDispatcher();

		public static DownloadDispatcher getInstance() {
			return INSTANCE;
		}
	}
}
