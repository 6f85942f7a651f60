/*
 * Error code type with a default code of 0; its constructors pass the code and message to the base
 * class.
 */
package unnamed;

/**
 * 错误码
 */
public class ErrorCode extends BaseErrorCode {
    public static final int DEFAULT_CODE = 0;

    public ErrorCode() {

    }

    public ErrorCode(int code) {
        super(code);
    }

    public ErrorCode(int code, String message) {
        super(code, message);
    }

}
