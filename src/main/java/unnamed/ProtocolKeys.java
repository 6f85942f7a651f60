/*
 * Groups string keys, each produced by a StringDecoder call when the interface initializes, into
 * nested interfaces for command, argument and extra keys, alongside four integer mode values.
 * Every field is implicitly public, static and final. Names repeat across the nested interfaces,
 * so callers must qualify a key with its interface name.
 */
package unnamed;

public interface ProtocolKeys {

    interface CommandKeys {

        /**
         * Because this value comes from a method call, it is not a compile-time constant and
         * cannot be used as a switch case label.
         */
        String KEY_01 = StringDecoder.decode("", "");

        String KEY_02 = StringDecoder.decode("", "");

        String KEY_03 = StringDecoder.decode("", "");

        String KEY_04 = StringDecoder.decode("", "");

        String KEY_05 = StringDecoder.decode("", "");

        String KEY_06 = StringDecoder.decode("", "");

        String KEY_07 = StringDecoder.decode("", "");

        String KEY_08 = StringDecoder.decode("", "");

        String KEY_09 = StringDecoder.decode("", "");

        String KEY_10 = StringDecoder.decode("", "");

        String KEY_11 = StringDecoder.decode("", "");

        String KEY_12 = StringDecoder.decode("", "");

        String KEY_13 = StringDecoder.decode("", "");

        String KEY_14 = StringDecoder.decode("", "");

        String KEY_15 = StringDecoder.decode("", "");

        String KEY_16 = StringDecoder.decode("", "");

        String KEY_17 = StringDecoder.decode("", "");

        String KEY_18 = StringDecoder.decode("", "");

        String KEY_19 = StringDecoder.decode("", "");

        String KEY_20 = StringDecoder.decode("", "");

        String KEY_21 = StringDecoder.decode("", "");

        String KEY_22 = StringDecoder.decode("", "");

        String KEY_23 = StringDecoder.decode("", "");

        String KEY_24 = StringDecoder.decode("", "");

        String KEY_25 = StringDecoder.decode("", "");
    }

    /**
     * Unlike the string keys, these are compile-time constants, so the compiler inlines them into
     * callers and allows them in switch cases.
     */
    interface ModeConstants {
        int MODE_ONE = 1;
        int MODE_TWO = 2;
        int MODE_THREE = 3;
        int MODE_FOUR= 4;
    }

    /**
     * Ten argument keys; ArgKeys.KEY_01 is a different field from CommandKeys.KEY_01 even though
     * the names match.
     */
    interface ArgKeys {
        String KEY_01 = StringDecoder.decode("", "");
        String KEY_02 = StringDecoder.decode("", "");
        String KEY_03 = StringDecoder.decode("", "");
        String KEY_04 = StringDecoder.decode("", "");
        String KEY_05 = StringDecoder.decode("", "");
        String KEY_06 = StringDecoder.decode("", "");
        String KEY_07 = StringDecoder.decode("", "");
        String KEY_08 = StringDecoder.decode("", "");
        String KEY_09 = StringDecoder.decode("", "");
        String KEY_10 = StringDecoder.decode("", "");
    }

    /**
     * Three extra keys, decoded the same way as the other string keys.
     */
    interface ExtraKeys {
        String KEY_01 = StringDecoder.decode("", "");
        String KEY_02 = StringDecoder.decode("", "");
        String KEY_03 = StringDecoder.decode("", "");
    }
}
