/*
 * Finishes the ad-based unlock (type 2) started by OrderResponseListener. On success it logs the
 * key, which is the data string from the order reply, gives it to the parent's success callback as
 * a BuyResult and sends a status-200 event. On failure it logs the status and message, reports
 * them as a NetworkErrorInfo and sends the same event.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class UnlockResultTask implements ResultCallback2 {
    public UnlockResultTask(OrderResponseListener parent, String key) {
        super();
        this.parent = parent;
        this.key = key;
    }

    @Override
    public void onError(int statusCode, String msg) {
        AdStatusReporter.logCodedEvent(statusCode, msg);
        this.parent.errorCallback.onError(new NetworkErrorInfo(statusCode, msg));
        OrderResponseListener listener = this.parent;
        // The event is sent after the caller's callback, so an exception thrown there prevents it.
        listener.manager.sendEvent(this.key, listener.type, statusCode, msg);
    }

    @Override
    public void onSuccess() {
        AdStatusReporter.logRaw(this.key);
        FunctionInnerBuy.BuyResult p = new FunctionInnerBuy.BuyResult();
        p.setResult(this.key);
        this.parent.callback.onSuccess(p);
        OrderResponseListener listener = this.parent;
        listener.manager.sendEvent(this.key, listener.type, 200, "");
    }

    private final OrderResponseListener parent;
    private final String key;
}
