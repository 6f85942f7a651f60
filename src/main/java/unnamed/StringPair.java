/*
 * Mutable holder for one key and one value. The constructor replaces the empty-string defaults
 * with its arguments, which may be null.
 */
package unnamed;

public class StringPair {
    private String key = "";
    private String value = "";

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
