/*
 * Holds public string constants, each computed once by StringDecoder.decode from a pair of byte
 * arrays when the class is first initialized, plus a set of integer codes. Callers read the fields
 * directly and never call methods here.
 */
package unnamed;

public class ObfuscatedStringConstants {

    /**
     * The static initializers run in declaration order on first access to the class; if any decode
     * call throws, class initialization fails with ExceptionInInitializerError and every later
     * access to this class fails with NoClassDefFoundError.
     */
    public static final String STRING_1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_5 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_6 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_7 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_8 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_9 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_13 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_15 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_16 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_17 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_18 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_19 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_20 = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String STRING_21 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * These int fields are compile-time constants, so Java inlines their values into calling
     * classes, and changing one here only takes effect in callers that are recompiled.
     */
    public static final int CODE_MINUS_500 = -500;
    public static final int CODE_503 = 503;
    public static final int CODE_506 = 506;
    public static final int CODE_507 = 507;
    public static final int CODE_515 = 515;
    public static final int CODE_701 = 701;
}
