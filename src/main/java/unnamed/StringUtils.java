/*
 * Treats a null or zero-length character sequence as empty.
 */
package unnamed;

public final class StringUtils {
    public static boolean isEmpty(CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }
}
