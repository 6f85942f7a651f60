/*
 * Immutable pair of an int code and optional data; the shorter constructors default the code to 0
 * and the data to null.
 */
package unnamed;

/**
 * 带一个码和附带数据的结果/事件
 */
public class BaseErrorCode<T> {
    public final int code;
    public final T data;

    public BaseErrorCode() {
        this(0, null);
    }

    public BaseErrorCode(int code) {
        this(code, null);
    }

    public BaseErrorCode(int code, T data) {
        this.code = code;
        this.data = data;
    }
}
