/*
 * Singleton callback that, for every JSON result it receives, ignores the result's content and
 * tells AppLaunchReporter to flush its pending report.
 */
package unnamed;

import org.json.JSONObject;

public class AppLaunchCallback implements JsonCallback2 {

    public static AppLaunchCallback getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void onResult(JSONObject result) {
        AppLaunchReporter.flushPendingReport();
    }

    private AppLaunchCallback() {
    }

    /**
     * INSTANCE is built when this holder is first used, once per class loader.
     */
    public static class InstanceHolder {
        private static final AppLaunchCallback INSTANCE = new AppLaunchCallback();

        private InstanceHolder() {
        }

        public static AppLaunchCallback getInstance() {
            return INSTANCE;
        }
    }
}
