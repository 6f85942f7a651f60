/*
 * Process-wide single instance of AbstractSettings. The nested holder class creates it on the
 * first getInstance call, and every later caller shares it.
 */
package unnamed;

public class AppSettings extends AbstractSettings {
    public static AppSettings getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        private final static AppSettings INSTANCE = new AppSettings();

        private InstanceHolder() {
        }

        public static AppSettings getInstance() {
            return INSTANCE;
        }
    }

    private AppSettings() {
        super();
    }

}
