/*
 * Defines three level values, 1 to 3, and hands a given error code to the base error class.
 */
package unnamed;

/***
 * 等级定義
 *
 *
 */
public class LevelConstants extends BaseErrorCode {

    public final static int LEVEL_1 = 1;

    public final static int LEVEL_2 = 2;

    public final static int LEVEL_3 = 3;

    public LevelConstants(int errorCode) {
        super(errorCode);
    }
}
