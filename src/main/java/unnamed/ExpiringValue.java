/*
 * Pairs a string value and an int code with an expiry timestamp, set at construction to the
 * current time plus 86,400,000 ms, which is one day.
 */
package unnamed;

public class ExpiringValue {
    public String value;
    public int code;
    public long expired;

    public ExpiringValue(String value, int code) {
        this.value = value;
        this.code = code;
        this.expired = System.currentTimeMillis() + 86400000;
    }

    @Override
    public String toString() {
        return "ValueData{value='" + this.value + "', code=" + this.code + ", expired=" + this.expired + '}';
    }
}
