package unnamed;

/**
 * Representation of a Task, containing status,
 * content and job
 */
public class TaskHolder {

    /**
     * If task is enabled or disabled
     */
    public boolean enabled;
    /**
     * The content of the task
     */
    private String content;
    /**
     * The job itself
     */
    private Runnable job;
    /**
     * Status of the task, see {@link TaskStatus}
     */
    private int status;

    public TaskHolder() {
    }

    public void setJob(Runnable runnable) {
        this.job = runnable;
    }

    public String getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public Runnable getJob() {
        return this.job;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public TaskHolder(String content, int status) {
        this.content = content;
        this.status = status;
    }

    public interface TaskStatus {
        int STATUS_RUNNING = 1;
        int STATUS_FAILED = 3;
        int STATUS_NONE = 0;
        int STATUS_SUCCESS = 2;
    }
}
