/*
 * Turns an asynchronous network call into a blocking one for Volley. Subclasses implement
 * performAsync, and execute waits on a latch until the listener reports either a response or an
 * error. Executors for network work, callbacks and scheduled tasks are stored here for subclasses.
 * They are set only through library-restricted setters.
 */
package unnamed;

import androidx.annotation.RestrictTo;

import com.android.volley.Request;
import com.android.volley.VolleyLog;
import com.android.volley.VolleyError;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Network request executor
 */
public abstract class NetworkRequestExecutor implements RequestExecutor2 {
    /**
     * These executors stay null until their setters are called.
     */
    private ExecutorService networkExecutor;
    private ScheduledExecutorService scheduledExecutor;
    private ExecutorService callbackExecutor;

    /**
     * A general interface used to obtain request results
     */
    public interface ResponseListener {
        /**
         * Called when the request is successful
         *
         * @param response The response obtained by the parsed request
         */
        void onResponse(NetworkResponse response);

        /**
         * Called when the request fails
         */
        void onError(VolleyError error);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setScheduledExecutor(ScheduledExecutorService executor) {
        this.scheduledExecutor = executor;
    }

    @Override
    public NetworkResponse execute(final Request<?> request) throws VolleyError {
        // A latch of one is released by whichever listener method fires; the two atomic references
        // carry the result back across threads.
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicReference<NetworkResponse> responseCont = new AtomicReference<>();
        final AtomicReference<VolleyError> exceptionCont = new AtomicReference<>();
        // If performAsync calls the listener before returning, the latch is already at zero and
        // await returns at once.
        performAsync(request, new ResponseListener() {
            @Override
            public void onResponse(NetworkResponse response) {
                responseCont.set(response);
                latch.countDown();
            }

            @Override
            public void onError(VolleyError error) {
                exceptionCont.set(error);
                latch.countDown();
            }
        });
        try {
            // This waits with no timeout, so performAsync must eventually call one of the listener
            // methods or the caller blocks forever.
            latch.await();
        } catch (InterruptedException e) {
            VolleyLog.e(e, "while waiting for CountDownLatch");
            // The interrupt flag is restored before the exception is wrapped, so callers further
            // up can still see the interrupt.
            Thread.currentThread().interrupt();
            throw new VolleyError(e);
        }
        // A response wins if both were set. If onResponse was called with null and no error was
        // set, the final branch throws instead of returning null.
        if (responseCont.get() != null) {
            return responseCont.get();
        } else if (exceptionCont.get() != null) {
            throw exceptionCont.get();
        } else {
            throw new VolleyError("Neither response entry was set");
        }
    }

    /**
     * Perform the actual operation of sending the request
     *
     * @param request  请求对象
     * @param listener 一个通用接口，用于获取请求结果</br>{@link ResponseListener#onResponse(NetworkResponse)} 用于处理返回的结果</br>{@link ResponseListener#onError(VolleyError)}  用于处理异常信息
     */
    public abstract void performAsync(final Request<?> request, final ResponseListener listener);

    public ExecutorService getCallbackExecutor() {
        return callbackExecutor;
    }

    public ExecutorService getNetworkExecutor() {
        return networkExecutor;
    }

    public ScheduledExecutorService getScheduledExecutor() {
        return scheduledExecutor;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setNetworkExecutor(ExecutorService networkExecutor) {
        this.networkExecutor = networkExecutor;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setCallbackExecutor(ExecutorService callbackExecutor) {
        this.callbackExecutor = callbackExecutor;
    }
}
