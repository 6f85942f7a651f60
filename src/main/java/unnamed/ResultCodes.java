/*
 * Integer request codes and error codes gathered as shared constants.
 */
package unnamed;

public interface ResultCodes {
    int REQUEST_CODE_5 = 5;
    int REQUEST_CODE_6 = 6;
    int REQUEST_CODE_7 = 7;
    int REQUEST_CODE_10 = 10;

    int ERROR_CODE_10029 = 10029;
    int ERROR_CODE_10030 = 10030;
    int ERROR_CODE_11614 = 11614;
    int ERROR_CODE_78008 = 78008;
}
