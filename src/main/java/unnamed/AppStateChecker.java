package unnamed;

/**
 * The app's state checks for the red-pocket and widget features: off until the user agreed to the privacy terms,
 * compatibility layout on a large font, ready when no splash is showing.
 */
public final class AppStateChecker {

    public static boolean isDisabled() {
        return !AppStateCache.getInstance().getBoolFlag();
    }

    public static boolean isCompatibilityMode() {
        return DeviceChecker.INSTANCE.isLargeFont();
    }

    public static boolean isReady() {
        return !DeviceChecker.INSTANCE.isSupported();
    }
}
