/*
 * Error code carrying a StringPair extra; each constructor passes its code and extra straight to
 * BaseErrorCode.
 */
package unnamed;

public class StringPairErrorCode extends BaseErrorCode<StringPair> {


    public static final int DEFAULT_CODE = 0;

    public StringPairErrorCode() {
    }

    public StringPairErrorCode(int code) {
        super(code);
    }

    public StringPairErrorCode(int code, StringPair mExtra) {
        super(code, mExtra);
    }
}
