/*
 * Stores one boolean under the key enabled in a LongKeyValueStore named switch_flag; each instance
 * opens that store at construction with SdkFacade's app context.
 */
package unnamed;

/** A switch kept across restarts (the session tracker's "session running" flag). */
public class SwitchFlag {
    private static final String KEY_ENABLED = "enabled";
    private final LongKeyValueStore store = new LongKeyValueStore(SdkFacade.getAppContext(), "switch_flag");

    public boolean isEnabled() {
        return store.readBoolean(KEY_ENABLED);
    }

    public void setEnabled(boolean enabled) {
        store.put(KEY_ENABLED, enabled);
    }
}
