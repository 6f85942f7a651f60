/*
 * Keeps one PairCallback for the whole process in a volatile field of a single shared instance, so
 * a setter's value is visible to a later getter on any thread.
 */
package unnamed;

/**
 * 保存正在进行的微信支付的回调，支付结果回来时取出
 */
public final class WxPayCallbackHolder {
    private static final WxPayCallbackHolder INSTANCE = new WxPayCallbackHolder();
    private volatile PairCallback callback;

    public static WxPayCallbackHolder getInstance() {
        return INSTANCE;
    }

    public PairCallback getCallback() {
        return callback;
    }

    public void setCallback(PairCallback callback) {
        this.callback = callback;
    }
}
