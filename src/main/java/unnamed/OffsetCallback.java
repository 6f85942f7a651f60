/*
 * Listener for edge changes, told separately whether the top edge and the bottom edge are reached.
 */
package unnamed;

public interface OffsetCallback {

    void onEdgeChanged(boolean reachTop, boolean reachBottom);
}
