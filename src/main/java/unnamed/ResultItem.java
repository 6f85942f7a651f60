/*
 * Plain holder of a code, a value and a message; toString shows value and message in single
 * quotes, but not code.
 */
package unnamed;

public class ResultItem {
    public int code;
    public String value;
    public String message;

    /**
     * Takes message first and code last, the reverse of field order.
     */
    public ResultItem(String message, String value, int code) {
        this.code = code;
        this.value = value;
        this.message = message;
    }

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + value + "'"
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + "'}";
    }
}
