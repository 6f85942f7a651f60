/*
 * Callback for the outcome of a load, plus integer state codes from idle to failed.
 */
package unnamed;

public interface AdEventListener2 {

    interface StatusCodes {

        int STATE_IDLE = 0;
        int STATE_LOADING = 1;
        int STATE_LOADED = 2;
        int STATE_FAILED = 3;
    }

    void onLoaded();

    void onError(int errCode, String message);
}
