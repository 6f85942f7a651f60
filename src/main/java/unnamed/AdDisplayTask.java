/*
 * Holds an update session and its info. createDialog shows the update with confirm and cancel
 * actions. display passes both to TaskDispatcher. Both setters must be called first, because these
 * methods read the fields directly.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

/**
 * Tells the user about a found update: a dialog with the update's title and content whose confirm button starts the
 * download (display) and whose cancel button declines it; without a page to show it on, the download starts at once.
 */
public class AdDisplayTask {
    private RequestBuilder2 session;
    private UpdateInfo info;

    public void setSession(RequestBuilder2 session) {
        this.session = session;
    }

    public void setInfo(UpdateInfo info) {
        this.info = info;
    }

    /**
     * A forced update makes the dialog non-cancelable, so only the buttons can close it. Cancel
     * reports the session as dismissed.
     */
    public Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(info.getUpdateTitle())
                .setMessage(info.getUpdateContent())
                .setCancelable(!info.isForced())
                .setPositiveButton(android.R.string.ok, (dialog, which) -> display())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> session.getSession().onAdDismissed())
                .create();
    }

    /**
     * Sends the stored info and session to TaskDispatcher's update dispatch.
     */
    public void display() {
        TaskDispatcher.getInstance().dispatchUpdate(info, session);
    }
}
