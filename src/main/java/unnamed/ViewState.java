/*
 * BaseErrorCode with an Integer code, and two named constants: 1 and 2.
 */
package unnamed;

public class ViewState extends BaseErrorCode<Integer> {
    public static final int STATE_FIRST = 1,
            STATE_SECOND = 2;

    public ViewState(int code) {
        super(code);
    }
}
