/*
 * A ValueConverter that turns any value into a Long by trimming its string form and parsing it as
 * a base-10 long.
 */
package unnamed;

/** Converts a value to {@link Long} (null when it does not parse). */
public class SecondValueParser implements ValueConverter {
    @Override
    public Object convert(Object data) {
        try {
            // For example, " 42 " becomes 42L, while "4.2", "abc" or a number beyond the long
            // range throws and so yields null.
            return data == null ? null : Long.parseLong(String.valueOf(data).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
