/*
 * Wraps a Volley Request in an object whose execute() cancels it. The static helpers run execute()
 * on one call or on a list, and they skip null calls and log exceptions.
 */
package unnamed;

import com.android.volley.Request;

import java.util.List;

public class NetModelCall {

    private final Request request;

    public NetModelCall(Request request) {
        this.request = request;
    }

    /**
     * A null list throws NullPointerException, but a failing element does not stop the rest.
     */
    public static void executeAll(List<NetModelCall> netModelCall) {
        for (NetModelCall caller : netModelCall) {
            executeSafely(caller);
        }
    }

    public static void executeSafely(NetModelCall netModelCall) {
        if (netModelCall != null) {
            try {
                netModelCall.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static NetModelCall of(Request request) {
        return new NetModelCall(request);
    }

    /**
     * Calls cancel() on the wrapped request and does nothing when that request is null.
     */
    public void execute() {
        if (request != null) {
            request.cancel();
        }
    }
}
