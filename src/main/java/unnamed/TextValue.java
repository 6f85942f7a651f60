/*
 * Wraps a single string. getText and getRawText both return it unchanged.
 */
package unnamed;

import androidx.annotation.NonNull;

public class TextValue {

    private final String text;

    public TextValue(String s) {
        text = s;
    }

    public String getText() {
        return text;
    }

    public String getRawText() {
        return text;
    }

    @NonNull
    @Override
    public String toString() {
        // Object's toString gives the class name, "@" and the hash code in hex. It is appended
        // after the text, with decoded strings before and between them.
        String baseToString = super.toString();
        return StringDecoder.decode(new byte[] {}, new byte[] {}) + text
                + StringDecoder.decode(new byte[] {}, new byte[] {}) + baseToString;
    }
}
