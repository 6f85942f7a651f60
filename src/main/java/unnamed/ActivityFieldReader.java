/*
 * Reads a declared field of an Activity by reflection and returns it as a String, or "" when the
 * value is null or any step throws.
 */
package unnamed;

import android.app.Activity;

import java.lang.reflect.Field;

public class ActivityFieldReader {
    public static String readActivityField(Activity activity) {
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Field field = clazz.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
            field.setAccessible(true);
            Object value = field.get(activity);
            if (value != null) {
                // A non-String value makes this cast throw, and the catch then falls through to
                // the "" result.
                return (String) value;
            }
        } catch (Exception ignored) {
        }
        return "";
    }
}
