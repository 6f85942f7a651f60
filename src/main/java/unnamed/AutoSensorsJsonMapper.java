package unnamed;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.statistics.AutoSensorsField;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * AutoSensorsJsonMapper
 * <p>
 * A utility class for converting Java objects to JSONObject based on reflection and custom annotations.
 * <p>
 * This class scans the declared fields of the given model class using {@link Class} metadata, and
 * serializes any field annotated with {@link AutoSensorsField} to a JSON representation.
 * <p>
 * It supports the following field types:
 * <ul>
 *     <li>String, Long, Integer, Double, Float and Character values</li>
 *     <li>{@code JSONObject} and {@code JSONArray}</li>
 *     <li>Other reference types will be serialized using Fastjson (JSON.toJSONString)</li>
 * </ul>
 */
public class AutoSensorsJsonMapper {


    /**
     * Converts a Java object (PopBaseBean) to a {@link org.json.JSONObject} based on annotated fields.
     *
     * <p>
     * This method scans the declared fields of the given class {@code handlerType},
     * and extracts values from the PopBaseBean instance {@code request},
     * placing them into a {@link org.json.JSONObject} using their {@code AutoSensorsField} key values as JSON keys.
     * </p>
     *
     * <p>
     * Only fields annotated with {@link AutoSensorsField} will be included in the JSON object.
     * Numeric and character values are stored as numbers, Strings directly.
     * Other objects are converted using {@link com.alibaba.fastjson.JSON#toJSONString(Object)}.
     * </p>
     *
     * @param request PopBaseBean instance containing the field values
     * @param handlerType the Class prototype used to inspect annotated fields
     * @return a {@link org.json.JSONObject} representation of the object, or {@code null} if the class declares no fields
     */
    public static JSONObject toJsonObject(PopBaseBean request, Class<?> handlerType) {
        Field[] fieldArr = handlerType.getDeclaredFields();
        if (fieldArr == null || fieldArr.length <= 0) return null;
        Field.setAccessible(fieldArr, true);
        JSONObject result = new JSONObject();

        for (Field field : fieldArr) {
            try {
                AutoSensorsField sensorsField = field.getAnnotation(AutoSensorsField.class);
                if (sensorsField != null) {
                    Object value = field.get(request);
                    if (value != null) {
                        String key = sensorsField.value();
                        if (value instanceof String) {
                            result.put(key, value);
                        } else if (value instanceof Long) {
                            result.put(key, ((Long) value).longValue());
                        } else if (value instanceof Integer) {
                            result.put(key, ((Integer) value).intValue());
                        } else if (value instanceof Double) {
                            result.put(key, ((Double) value).doubleValue());
                        } else if (value instanceof Float) {
                            result.put(key, ((Float) value).floatValue());
                        } else if (value instanceof Character) {
                            result.put(key, ((Character) value).charValue());
                        } else if (value instanceof JSONObject) {
                            result.put(key, (JSONObject) value);
                        } else if (value instanceof JSONArray) {
                            result.put(key, (JSONArray) value);
                        } else {
                            result.put(key, JSON.toJSONString(value));
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
