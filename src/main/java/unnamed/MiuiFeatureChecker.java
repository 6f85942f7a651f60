/*
 * Reads a boolean flag only when the RomUtils ROM check passes. It looks up a class and its static
 * (String, boolean) method by reflection and invokes it. On any other ROM, or when the lookup or
 * call fails, it falls back to false.
 */
package unnamed;

import com.blankj.utilcode.util.RomUtils;

import java.lang.reflect.Method;

public class MiuiFeatureChecker {

    private static boolean getSystemBoolean(String key, boolean defaultValue) {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Method m = cls.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), String.class, boolean.class);
            return (boolean) m.invoke(null, key, defaultValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue; // 出错或反射失败时返回默认值
    }

    public static boolean isXiaomiFlagEnabled() {
        boolean result = false;
        if (RomUtils.isXiaomi()) {
            result = getSystemBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        }
        return result;
    }
}
