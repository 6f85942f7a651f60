/*
 * Callback for integer state changes, with three state constants, plus a separate completion
 * notification.
 */
package unnamed;

public interface StateListener3 {



    int STATE_IDLE = 0;

    int STATE_RUNNING = 1;

    int STATE_STOPPED = 2;

    void onStateChanged(int playbackState);

    void onCompleted();

}
