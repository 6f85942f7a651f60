/*
 * Reads a field declared on clazz itself by name through reflection; it returns null for a null
 * clazz or when any step throws.
 */
package unnamed;

import java.lang.reflect.Field;

public class ReflectUtil {
    public static Object getFieldValue(Object object, Class<?> clazz, String name) {
        if(clazz == null) {
            return null;
        }
        try {
            Field field = clazz.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(object);
        }catch (Throwable throwable) {

        }
        return null;
    }
}
