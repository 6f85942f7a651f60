package unnamed;

/** 默认的日志写出口：按 AdLogger3 的各级别写到 Android 日志 */
public class DefaultLogWriter extends AdLogger3 {
}
