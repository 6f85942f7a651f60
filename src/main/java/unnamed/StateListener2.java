/*
 * Receives a finish callback and state changes coded 0, 1 or 2.
 */
package unnamed;

public interface StateListener2 {
    int STATE_NONE = 0;
    int STATE_SUCCESS = 1;
    int STATE_FAILURE = 2;

    void onFinish();
    void onStateChanged(int nStateCode);
}
