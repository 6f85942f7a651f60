/*
 * Turns null into the empty string and returns any other string unchanged.
 */
package unnamed;

public class StringUtils2 {
    public static String nullToEmpty(String str) {
        if (str == null)
            return "";
        return str;
    }
}
