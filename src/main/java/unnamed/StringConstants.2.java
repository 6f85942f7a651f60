package unnamed;

/**
 * 字符串常量集中定义
 */
public class StringConstants {

    public static final String TEXT_1 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_2 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_3 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_4 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_5 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_6 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_7 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_8 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_9 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_10 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_11 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_12 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_13 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_14 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_15 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_16 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_17 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_18 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_19 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_20 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_21 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_22 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_23 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_24 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_25 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_26 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_27 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );

    public static final String TEXT_28 = StringDecoder.decode(
        new byte[]{},
        new byte[]{}
    );
}
