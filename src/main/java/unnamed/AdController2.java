/*
 * Ad lifecycle contract: load, show, reset, destroy, loaded state and timeout task.
 */
package unnamed;

public interface AdController2 {

    void load();

    void reset();

    void show();

    void destroy();

    boolean isLoaded();

    Runnable getTimeoutTask();
}
