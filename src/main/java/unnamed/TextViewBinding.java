/*
 * Holds its TextView only through a weak reference. getTextView returns null when no view was
 * given or the view has been collected.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class TextViewBinding implements unnamed.Binding {
	private WeakReference<TextView> textViewRef;

	public TextViewBinding(TextView mTextView) {
		if (mTextView != null) {
			this.textViewRef = new WeakReference<>(mTextView);
		}
	}

	public TextView getTextView() {
		return this.textViewRef == null ? null : this.textViewRef.get();
	}
}
