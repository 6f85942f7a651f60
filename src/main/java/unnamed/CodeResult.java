/*
 * Pairs an error code with an optional object payload by passing both to BaseErrorCode. TYPE_0 to
 * TYPE_2 are public int constants.
 */
package unnamed;

public class CodeResult extends BaseErrorCode<Object> {
    public static final int TYPE_0 = 0;
    public static final int TYPE_1 = 1;

    public static final int TYPE_2 = 2;

    public CodeResult(int errorCode) {
        super(errorCode);
    }

    public CodeResult(int errorCode, Object object) {
        super(errorCode, object);
    }
}
