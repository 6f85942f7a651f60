/*
 * Single callback method; implementations receive the finished task's result text.
 */
package unnamed;

/** Told once a waited-for task is done, with the result as JSON text. */
public interface TaskCompletionListener {
    void complete(String result);
}
