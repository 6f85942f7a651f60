/*
 * Maps context attach and detach onto the two feedback actions, with ids and with the other id. A
 * private helper points an intent, new if null, at an activity class and starts it as a new task.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher extends BaseAdLauncher implements ContextLifecycle {
    private void startActivityWithFlags(Context context, Class<?> targetActivityClass, Intent targetIntent) {
        if (targetIntent == null) {
            targetIntent = new Intent();
        }
        targetIntent.setClass(context, targetActivityClass);
        targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppSignatureHelper.startActivitySafely(context, targetIntent);
    }

    @Override
    public void attachContext(Context context) {
        AppFeedbackActions.startFeedbackWithIds(context);
    }

    @Override
    public void detachContext(Context context) {
        AppFeedbackActions.startFeedbackWithOtherId(context);
    }
}
