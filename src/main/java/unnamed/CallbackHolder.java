/*
 * Holds one of two callback kinds; each constructor sets only its own field and leaves the other
 * null.
 */
package unnamed;

public class CallbackHolder {
    public TaskCompletionListener completionHandler;
    public Task launchListener;

    public CallbackHolder(TaskCompletionListener completionHandler) {
        this.completionHandler = completionHandler;
    }

    public CallbackHolder(Task launchCompleteListener) {
        this.launchListener = launchCompleteListener;
    }
}
