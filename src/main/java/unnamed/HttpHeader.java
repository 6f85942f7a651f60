/*
 * Immutable name and value pair for an HTTP header, with value-based equality and hashing.
 */
package unnamed;

import android.text.TextUtils;

public final class HttpHeader {
    private final String name;
    private final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "Header[name=" + this.name + ",value=" + this.value + "]";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            boolean result;
            if (obj != null && HttpHeader.class == obj.getClass()) {
                HttpHeader other = (HttpHeader) obj;
                // TextUtils.equals treats two null fields as equal, and the class check rejects
                // other types.
                result = TextUtils.equals(this.name, other.name) && TextUtils.equals(this.value, other.value);
            } else {
                result = false;
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        // Combines the hashes as name*31 + value, so equal headers produce the same hash.
        return this.name.hashCode() * 31 + this.value.hashCode();
    }
}
