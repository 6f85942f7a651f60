/*
 * Trims the value's string form and parses it as a decimal int. For example, " 42 " gives 42,
 * while "4.2", "abc" and null input give null.
 */
package unnamed;

/** Converts a value to {@link Integer} (null when it does not parse). */
public class FirstValueParser implements ValueConverter {
    @Override
    public Object convert(Object data) {
        try {
            return data == null ? null : Integer.parseInt(String.valueOf(data).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
