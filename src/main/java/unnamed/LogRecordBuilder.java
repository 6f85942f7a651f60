/*
 * A fluent builder that fills one AdResult2 in place and returns it from build. Each setter
 * forwards its value to the matching AdResult2 setter and returns this, so calls can be chained in
 * any order.
 */
package unnamed;

import java.util.List;

public class LogRecordBuilder {
    private final AdResult2 result;

    /**
     * The timestamp is stamped with the creation time. A later setTimestamp call overwrites it.
     */
    public LogRecordBuilder() {
        this.result = new AdResult2();
        this.setTimestamp(System.currentTimeMillis());
    }

    public LogRecordBuilder setTag(String tag) {
        result.setTag(tag);
        return this;
    }

    public LogRecordBuilder setKey(String key) {
        result.setKey(key);
        return this;
    }

    public LogRecordBuilder setThreadName(String threadName) {
        result.setThreadName(threadName);
        return this;
    }

    public LogRecordBuilder setThrowable(Throwable throwable) {
        result.setThrowable(throwable);
        return this;
    }

    public LogRecordBuilder setMessage(String message) {
        result.setMessage(message);
        return this;
    }

    public LogRecordBuilder setTimestamp(long timestamp) {
        result.setTimestamp(timestamp);
        return this;
    }

    public LogRecordBuilder setLevel(int level) {
        result.setLevel(level);
        return this;
    }

    /**
     * Returns the same AdResult2 on every call with no copy made. Setter calls after build still
     * change the object already returned.
     */
    public AdResult2 build() {
        return result;
    }

    public LogRecordBuilder setCode(int code) {
        result.setCode(code);
        return this;
    }

    public LogRecordBuilder setStack(List<String> stack) {
        result.setStack(stack);
        return this;
    }

    public LogRecordBuilder setUser(String user) {
        result.setUser(user);
        return this;
    }
}
