package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志回调接口
 */
public interface LogCallback {
    /**
     * 打印日志的方法
     *
     * @param priority 优先级
     * @param tag      日志标签
     * @param message  日志内容
     */
    void log(int priority, @Nullable String tag, @NonNull String message);
}
