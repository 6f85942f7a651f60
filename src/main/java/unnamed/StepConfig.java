/*
 * Fast mode is exactly DebugConfig.isDebug(), read fresh on each call and stored nowhere here.
 */
package unnamed;

/** Step counting settings. */
public final class StepConfig {
    private StepConfig() {
    }

    /** Fast mode (debug builds): steps are polled every second and every hour of the day is counted. */
    public static boolean isFastMode() {
        return DebugConfig.isDebug();
    }
}
