/*
 * Each method only logs a fixed text through AdLogger4; a failure's line carries msg, and a
 * success ignores requestParams.
 */
package unnamed;

/** WeChat sign-in callback that logs each answer; subclasses add what the page does with it. */
public class WeChatLoginCallback implements LoadCallback {
    @Override
    public void onSuccess(RequestParams requestParams) {
        AdLogger4.log(TAG, "wechat login succeeded");
    }

    @Override
    public void onCancel() {
        AdLogger4.log(TAG, "wechat login cancelled");
    }

    @Override
    public void onError(String msg) {
        AdLogger4.log(TAG, "wechat login failed: " + msg);
    }
}
