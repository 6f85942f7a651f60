/*
 * Treats every update outcome the same way (error, failure, success, cancel, completion or a
 * finished file) by calling the inherited schedule, so the outcome's details never change what
 * happens next.
 */
package unnamed;

import java.io.File;

public class LogOnlyCallback  extends DaemonUpdateCallback {

    @Override
    public void onError(Throwable tr) {
        schedule();
    }

    @Override
    public void onFailure(Throwable throwable) {
        schedule();
    }

    @Override
    public void onSuccess(UpdateInfo updateInfo) {
        schedule();
    }

    @Override
    public void onCancel() {
        schedule();
    }

    @Override
    public void onComplete() {
        schedule();
    }

    @Override
    public void onFinished(File file) {
        schedule();
    }


}
