/*
 * Holds a set of string constants, each produced at class initialization by passing a data array
 * and a salt array to StringDecoder.decode, plus a static decode helper that passes its two arrays
 * to StringCipher.decrypt. None of these values are compile-time constants, so reading any one
 * field initializes the interface and runs every decode call in declaration order. An exception
 * thrown by any of those calls surfaces as ExceptionInInitializerError, and later reads then fail
 * with NoClassDefFoundError.
 */
package unnamed;

public interface EncodedStrings {

    /**
     * Fields declared in an interface are implicitly public, static and final, so encodedText1
     * through encodedText15 carry the same modifiers that the ENCODED_ entries spell out.
     */
    String encodedText1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText4 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText5 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText6 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText7 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText8 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText9 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText10 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText11 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText12 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText13 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText14 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String encodedText15 = StringDecoder.decode(new byte[]{},
            new byte[]{});

       /**
        * ENCODED_01 through ENCODED_58 follow the same pattern; each value is fixed once
        * initialization finishes and is shared by every class that reads it.
        */
       public static final String ENCODED_01 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_02 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_03 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_04 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_05 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_06 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_07 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_08 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_09 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_10 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_11 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_12 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_13 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_14 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_15 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_16 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_17 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_18 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_19 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_20 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_21 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_22 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_23 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_24 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_25 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_26 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_27 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_28 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_29 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_30 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_31 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_32 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_33 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_34 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_35 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_36 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_37 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_38 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_39 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_40 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_41 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_42 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_43 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_44 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_45 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_46 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_47 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_48 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_49 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_50 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_51 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_52 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_53 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_54 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_55 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_56 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_57 = StringDecoder.decode(new byte[]{}, new byte[]{});
       
       public static final String ENCODED_58 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * A static interface method is implicitly public and is called as EncodedStrings.decode; it
     * forwards both arrays to StringCipher.decrypt and returns that result. The fields above call
     * StringDecoder.decode, not this method.
     */
    static String decode(byte[] data, byte[] salt) {
        return StringCipher.decrypt(data, salt);
    }
}
