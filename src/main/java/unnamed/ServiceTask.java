/*
 * Runs a one-shot synchronous call against a bound Android service. execute binds with the stored
 * intent, waits up to three seconds for the binder, lets the callback convert it and read a value,
 * then always unbinds. Every failure path returns null, so callers cannot tell a timeout from a
 * refused bind or a failing call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Binds a vendor service, waits for it and asks it for a value through the callback (off the main thread).
 */
public class ServiceTask<SERVICE, RESULT> {

    /**
     * Upper bound on how long execute blocks the calling thread waiting for onServiceConnected.
     */
    private static final long BIND_TIMEOUT_SECONDS = 3;

    /** Turns the bound binder into the service interface and reads the value from it. */
    public interface ServiceCallback<SERVICE, RESULT> {
        /**
         * Converts the raw binder into the typed service interface, for example through an AIDL
         * Stub's asInterface.
         */
        SERVICE asInterface(IBinder binder);

        /**
         * Performs the actual remote read. Any exception it throws makes execute return null.
         */
        RESULT call(SERVICE service) throws Exception;
    }

    private final Context context;
    private final Intent intent;
    private final ServiceCallback<SERVICE, RESULT> callback;

    public ServiceTask(Context context, Intent intent, ServiceCallback<SERVICE, RESULT> callback) {
        this.context = context;
        this.intent = intent;
        this.callback = callback;
    }

    /**
     * Blocking call. ServiceConnection callbacks are delivered on the main thread, so running this
     * on the main thread would block the very callback it waits for and always end in the
     * three-second timeout.
     */
    public RESULT execute() {
        // A single-slot queue hands the binder from the callback thread to the waiting thread.
        // offer never blocks, so a later reconnect while the slot is full is dropped.
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            // If the system refuses the bind, there is no binder to wait for, and the finally
            // block still unbinds.
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            // Returns null if the service has not connected within the timeout.
            IBinder binder = binders.poll(BIND_TIMEOUT_SECONDS, TimeUnit.SECONDS);
            return binder == null ? null : callback.call(callback.asInterface(binder));
        } catch (Exception e) {
            return null;
        } finally {
            // Unbinding is guarded because unbinding a connection that never got bound can throw
            // IllegalArgumentException, which must not hide the result.
            try {
                context.unbindService(connection);
            } catch (Exception ignored) {
            }
        }
    }
}
