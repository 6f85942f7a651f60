/*
 * Receives state changes as one of the three integer codes declared here.
 */
package unnamed;

public interface StateListener {
    int STATE_IDLE = 1;
    int STATE_LOADING = 2;
    int STATE_LOADED = 3;

    void onStateChanged(int state);
}
