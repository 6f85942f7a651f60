/*
 * Receives each log line of the AppLog layer together with an optional throwable.
 */
package unnamed;

/**
 * Receives the AppLog layer's log lines (UnityBridge).
 */
public interface LogListener {

    void onLog(String msg, Throwable tr);
}
