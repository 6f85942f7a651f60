/*
 * Abstract base holding a task's tag and an optional runnable; the two-argument constructor only
 * logs a warning when order is true and otherwise ignores it.
 */
package unnamed;

public abstract class Task3 {
    public final String tag;
    // 待执行的任务
    public Runnable action = null;
    public Task3(String tag) {
        this.tag = tag;
    }

    public Task3(String tag, boolean order) {
        this.tag = tag;
        if (order) {
            FileDownloadLog.warn(this, "do not handle ORDER any more, %s", tag);
        }
    }

    /**
     * @return 任务的tag
     */
    public final String getTag() {
        return tag;
    }

}
