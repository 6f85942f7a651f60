/*
 * Declares eight string constants, each produced by StringDecoder.decode when the interface is
 * initialized. Interface fields are implicitly public static final, so each value is computed once
 * and implementing classes can use it unqualified.
 */
package unnamed;

public interface StringConstants3 {
    String firstConstant = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String secondConstant = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String thirdConstant = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String fourthConstant = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String fifthConstant = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String sixthConstant = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String seventhConstant = StringDecoder.decode(new byte[]{},
            new byte[]{});
    String eighthConstant = StringDecoder.decode(new byte[]{},
            new byte[]{});
}
