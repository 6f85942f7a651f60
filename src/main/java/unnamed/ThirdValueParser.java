/*
 * Parses the value's trimmed string form: " 3.5 " gives 3.5, an Integer 7 gives 7.0, "abc" gives
 * null.
 */
package unnamed;

/** Converts a value to {@link Double} (null when it does not parse). */
public class ThirdValueParser implements ValueConverter {
    @Override
    public Object convert(Object data) {
        try {
            return data == null ? null : Double.parseDouble(String.valueOf(data).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
