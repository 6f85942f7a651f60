package unnamed;

/***
 * 錯誤碼
 *
 *
 */
public class ErrorCodes {
    /***
     * 成功
     */
    public static final int STATUS_SUCCESS = 0x01;
    /***
     * 未知错误
     */
    public static final int ERROR_UNKNOWN = -999;
}
