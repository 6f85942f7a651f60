/*
 * Converts an object to a JSONObject by reflection, as a TypeConverter. canConvert admits a class
 * only when its canonical name passes the exclusion and prefix lists. convert then scans that
 * class's declared methods. The first no-argument method whose return type is exactly JSONObject
 * and whose result holds at least one listed key supplies the result, and otherwise it is null.
 */
package unnamed;

import android.text.TextUtils;

import java.lang.reflect.Method;

import org.json.JSONObject;

// 通过反射查找返回 JSONObject 的无参方法，并取出含有指定键的结果
public class ReflectJsonFinder implements TypeConverter<JSONObject> {

    private static final String[] excludedParts = {};
    private static final String[] includedPrefixes = {};
    private static final String[] keys = {};
    private static final Class<?> jsonClass = JSONObject.class;

    /**
     * A class with no canonical name, such as an anonymous or local class, is rejected. Exclusions
     * are checked before prefixes, so a name matching both is rejected.
     */
    private boolean isAllowedClass(Class<?> clazz) {
        String cn = clazz.getCanonicalName();

        if (TextUtils.isEmpty(cn)) return false;
        // 排除的
        for (String mask : excludedParts) {
            if (cn.contains(mask)) return false;
        }

        //包含前缀的
        for (String iv : includedPrefixes) {
            if (cn.startsWith(iv)) {
                return true;
            }
        }

        return false;
    }

    private boolean hasAnyKey(JSONObject json) {
        boolean result = false;
        if (json != null) {
            for (String key : keys) {
                // opt returns null for an absent key, so a key counts only when it is present.
                result |= json.opt(key) != null;
                //一旦有一次为true
                if (result) break;
            }
        }
        return result;
    }

    private void logMessage(String msg) {
        LogUtils.logMessage(msg);
    }

    private JSONObject findJsonMethod(Method[] methods, Object from) throws Exception {
        if (methods != null && methods.length > 0) {
            for (Method m : methods) {
                if (m.getReturnType().equals(jsonClass)) {
                    Class<?>[] types = m.getParameterTypes();
                    if (types == null || types.length == 0) {
                        // This lets private methods be invoked. Any exception thrown by invoke
                        // reaches the caller of convert.
                        m.setAccessible(true);
                        logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + m.getName());
                        JSONObject json = (JSONObject) m.invoke(from);
                        if (hasAnyKey(json)) {
                            return json;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public JSONObject convert(Object from, Class<?> to) throws Exception {
        JSONObject result = null;
        // Only methods declared on to itself are scanned, not inherited ones. They are invoked on
        // from, which must be an instance of to.
        result = findJsonMethod(to.getDeclaredMethods(), from);
        if (result != null) {
            logMessage(StringDecoder.decode(new byte[]{}, new byte[]{}) + to.getCanonicalName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return result;
        }
        return result;
    }

    @Override
    public boolean canConvert(Class<?> to) {
        return isAllowedClass(to);
    }
}
