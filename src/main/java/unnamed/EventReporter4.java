/*
 * Wraps a ReporterImpl in a process-wide singleton that can drop events before they are reported
 * and flushes them when the app leaves the foreground. report forwards each event unless an
 * installed JsonMatcher matches it, in which case the event is only logged. setInterceptor
 * installs that matcher and also registers activity lifecycle callbacks, which count started
 * activities and call flush once the count falls to zero.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.json.JSONObject;

public final class EventReporter4 implements BatchFlushable {

    private static volatile EventReporter4 instance;
    private final BatchFlushable reporter;

    private JsonMatcher interceptor;

    private EventReporter4(Context context) {
        reporter = new ReporterImpl(context);
    }

    /**
     * Double-checked locking on the volatile field creates the instance once. Only the first
     * caller's context is used; contexts passed later are ignored.
     */
    public static EventReporter4 getInstance(Context context) {
        if (instance == null) {
            synchronized (EventReporter4.class) {
                if (instance == null) {
                    instance = new EventReporter4(context);
                }
            }
        }
        return instance;
    }

    @Override
    public void report(String eventId, JSONObject data) {
        // A null interceptor lets every event through; a match causes the event to be dropped.
        if (interceptor == null || !interceptor.matches(eventId, data)) {
            reporter.report(eventId, data);
        } else {
            AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + eventId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void flush() {
        reporter.flush();
    }

    public void setInterceptor(JsonMatcher interceptor) {
        this.interceptor = interceptor;
        // Each call registers one more callback set, with its own counter, in addition to
        // replacing the matcher.
        ServiceLocator.get(SdkConfig2.class).getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int mRunningCount = 0;

            private void flush() {
                // Flushes only when no started activity remains. Example: after two starts and two
                // stops the count is 0, so the flush runs.
                if (mRunningCount > 0) {
                    return;
                }
                EventReporter4.this.flush();
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                mRunningCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                mRunningCount--;
                flush();
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

}
