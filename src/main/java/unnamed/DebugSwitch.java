/*
 * A process-wide flag; volatile, so a change made on one thread is seen by readers on other
 * threads.
 */
package unnamed;

/**
 * Debug mode switch of the AppLog layer.
 */
public final class DebugSwitch {

    public static volatile boolean enabled;

    private DebugSwitch() {
    }

    public static void setEnabled(boolean enabled) {
        DebugSwitch.enabled = enabled;
    }
}
