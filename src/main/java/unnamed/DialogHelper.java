/*
 * Shows and dismisses dialogs only after finding the Activity behind the dialog's context and
 * checking that it is still usable. A dialog is therefore not shown for a finished or recycled
 * Activity.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

public class DialogHelper {

  private static Activity getActivityFromDialog(Dialog dialog) {
    Context context = dialog.getContext();
    // Unwraps ContextThemeWrapper layers until an Activity appears; any other context type ends
    // the search with null.
    while (!(context instanceof Activity)) {
      if (context instanceof ContextThemeWrapper) {
        context = ((ContextThemeWrapper) context).getBaseContext();
      } else {
        return null;
      }
    }
    return (Activity) context;
  }

  public static void showDialogSafely(Dialog dialog) {
    if (dialog != null && !dialog.isShowing()) {
      Activity activity = getActivityFromDialog(dialog);
      // The activity handed to this liveness check is null when unwrapping found no Activity.
      if (!MainHandlerUtil.isActivityAlive(activity)) {
        DialogLogger.log("Dialog shown failed:%s", "The Dialog bind's Activity was recycled or finished!");
        return;
      }
      dialog.show();
    }
  }

  public static void dismissDialogSafely(Dialog dialog) {
    if (dialog != null) {
      if (dialog.isShowing()) {
        Activity activity = getActivityFromDialog(dialog);
        // Unlike showing, dismissal checks only for null and isFinishing, and a dialog that is not
        // showing is left untouched.
        if (activity == null || activity.isFinishing()) {
          return;
        } else {
          dialog.dismiss();
        }
      }
    }
  }
}
