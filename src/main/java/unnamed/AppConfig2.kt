/*
 * Keeps four shared string settings in a companion object, each backed by a field that starts
 * empty. Reading primaryKey first tells the AppOpenTracker singleton that the app resumed. Reading
 * secondaryKey or secondaryFallback returns a decoded constant instead of the stored value while
 * the tracker reports a recent launch. Reading primaryFallback just returns its field. Every
 * setter stores the new value, then calls StringCipher.decode and joins a decoded prefix to that
 * value.
 */
package unnamed

public class AppConfig2 {
    public companion object {
        public var primaryKey: String = ""
            get() {
                val tracker = AppOpenTracker.getInstance()
                // This runs on every read, so each access to primaryKey is reported to the tracker
                // as a resume, even when nothing else changed.
                tracker.onAppResumed()
                return field
            }
            set(value) {
                // The field is assigned before the decode calls run, so a later read sees the new
                // value even if decoding throws.
                field = value
                StringCipher.decode(byteArrayOf(), byteArrayOf())
                val message = StringCipher.decode(byteArrayOf(), byteArrayOf()) + value
            }
        public var secondaryKey: String = ""
            get() {
                val tracker = AppOpenTracker.getInstance()
                // While isRecentLaunch() is true, callers get the decoded constant and never see
                // the stored field, even right after a set.
                return if (tracker.isRecentLaunch()) StringCipher.decode(byteArrayOf(), byteArrayOf()) else field
            }
            set(value) {
                field = value
                StringCipher.decode(byteArrayOf(), byteArrayOf())
                val message = StringCipher.decode(byteArrayOf(), byteArrayOf()) + value
            }
        public var primaryFallback: String = ""
            get() = field
            set(value) {
                field = value
                StringCipher.decode(byteArrayOf(), byteArrayOf())
                val message = StringCipher.decode(byteArrayOf(), byteArrayOf()) + value
            }
        public var secondaryFallback: String = ""
            get() {
                val tracker = AppOpenTracker.getInstance()
                return if (tracker.isRecentLaunch()) StringCipher.decode(byteArrayOf(), byteArrayOf()) else field
            }
            set(value) {
                field = value
                StringCipher.decode(byteArrayOf(), byteArrayOf())
                val message = StringCipher.decode(byteArrayOf(), byteArrayOf()) + value
            }
    }
}
