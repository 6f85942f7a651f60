/*
 * A mutable log record whose fields are filled one at a time through setters. Only message,
 * throwable and level can be read back here; the other fields are write-only in this class. Unset
 * fields keep Java defaults: null for objects, 0 for timestamp, level and code.
 */
package unnamed;

import java.util.List;

/** One log record (level, tag, message, error and where it came from), built by {@link LogRecordBuilder}. */
public class AdResult2 {
    private String tag;
    private String key;
    private String threadName;
    private String message;
    private Throwable throwable;
    private long timestamp;
    private int level;
    private int code;
    private List<String> stack;
    private String user;

    /**
     * Returns a new builder on every call, so separate records never share one.
     */
    public static LogRecordBuilder builder() { return new LogRecordBuilder(); }

    public void setTag(String tag) { this.tag = tag; }
    public void setKey(String key) { this.key = key; }
    public void setThreadName(String threadName) { this.threadName = threadName; }
    public void setMessage(String message) { this.message = message; }
    public void setThrowable(Throwable throwable) { this.throwable = throwable; }
    public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
    public void setLevel(int level) { this.level = level; }
    public void setCode(int code) { this.code = code; }
    public void setStack(List<String> stack) { this.stack = stack; }
    public void setUser(String user) { this.user = user; }

    public String getMessage() { return message; }
    public Throwable getThrowable() { return throwable; }
    public int getLevel() { return level; }
}
