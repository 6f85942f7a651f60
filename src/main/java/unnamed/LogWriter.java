/*
 * Logging sink whose calls carry a list of tags with the message, plus a throwable for errors or
 * extra arguments for warnings.
 */
package unnamed;

import java.util.List;

/** 带标签的日志写出口 */
public interface LogWriter {

    void logError(List<String> tags, String message, Throwable throwable);

    void warn(List<String> tags, String message, Object... args);
}
