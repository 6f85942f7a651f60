/*
 * Pairs a string with a long timestamp; both are set in the constructor and only read after that.
 */
package unnamed;

public class TimedValue {
    private String value;
    private long timestamp;

    public TimedValue(String value, long timestamp) {
        this.value = value;
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getValue() {
        return value;
    }
}
