/*
 * Static checks that only delegate: isDisabled goes to AppStateCache, and the other two go to
 * DeviceChecker. isReady is the negation of isSupported.
 */
package unnamed;

/**
 * The app's state checks for the red-pocket and widget features: disabled when the stored state says the app is
 * unavailable, compatibility layout on a large font, ready when no splash is showing.
 */
public final class AppStateChecker {

    public static boolean isDisabled() {
        return AppStateCache.getInstance().isUnavailable();
    }

    public static boolean isCompatibilityMode() {
        return DeviceChecker.INSTANCE.isLargeFont();
    }

    public static boolean isReady() {
        return !DeviceChecker.INSTANCE.isSupported();
    }
}
