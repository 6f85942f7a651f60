package unnamed;

/**
 * To stop a task.
 */
@Deprecated
public interface Cancelable {
    /**
     * Cancel a task.
     */
    void cancel();
}
