/*
 * Reads a system property by reflection on the hidden SystemProperties class.
 */
package unnamed;

/**
 * Reads system properties by key (the ROM checkers match their version keys against it).
 */
public class PropertyReader {

    public String getString(String key) {
        try {
            return (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
        } catch (Exception e) {
            return null;
        }
    }
}
