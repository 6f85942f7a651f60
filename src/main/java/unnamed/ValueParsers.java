/*
 * Picks one of three ValueConverter instances by comparing a type string with StringDecoder
 * strings, and returns that converter's result, or null when no string matches.
 */
package unnamed;

public class ValueParsers {

    /** 标签 */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int TYPE_ONE = 5;
    public static final int TYPE_TWO = 8;
    public static final int TYPE_THREE = 10;
    public static final boolean ENABLED = false;
    /**
     * The converters are created once when the class loads and are shared by every call.
     */
    private static final ValueConverter FIRST_PARSER = new FirstValueParser();
    private static final ValueConverter SECOND_PARSER = new SecondValueParser();
    private static final ValueConverter THIRD_PARSER = new ThirdValueParser();

    public static void logMessage(String message) {
    }

    /**
     * The checks run in order and the first match wins. A null type matches none, because
     * equals(null) is false.
     */
    public static Object parseValue(String type, Object value) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return FIRST_PARSER.convert(value);
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return SECOND_PARSER.convert(value);
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
            return THIRD_PARSER.convert(value);
        }
        return null;
    }

}
