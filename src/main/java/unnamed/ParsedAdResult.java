/*
 * Turns a map of raw result fields into ad attributes. The constructor copies three map entries
 * into token, content and signature by matching keys, then splits content into parts. For each
 * part that starts with a known prefix, it stores the text after that prefix as id, type, title or
 * description, optionally stripping surrounding bracket characters. A null map or a missing
 * content entry leaves the related fields null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class ParsedAdResult {
    private String adId;
    private String adType;
    private String content;
    private String desc;
    private String signature;
    private String title;
    private String token;

    public ParsedAdResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        // Keys are compared with TextUtils.equals, so a null key matches nothing; unmatched keys
        // are ignored.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.token = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.content = rawResult.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.signature = rawResult.get(key);
            }
        }
        if (this.content == null) {
            return;
        }
        // Prefixes are tested in order and the first match wins; a part matching none is skipped,
        // and a repeated prefix overwrites the earlier value.
        for (String part : this.content.split(StringDecoder.decode(new byte[]{11}, new byte[]{}))) {
            if (part.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.adId = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), part), removeBrackets);
            } else if (part.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.adType = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), part), removeBrackets);
            } else if (part.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.title = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), part), removeBrackets);
            } else if (part.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                this.desc = cleanValue(stripPrefix(StringDecoder.decode(new byte[]{}, new byte[]{}), part), removeBrackets);
            }
        }
    }

    /**
     * Returns data after header.length() characters; every caller passes a part already checked
     * with startsWith for that header, so the index stays in range.
     */
    private String stripPrefix(String header, String data) {
        return data.substring(header.length(), data.length());
    }

    // Drops the leading and the trailing bracket independently of each other
    private String cleanValue(String value, boolean remove) {
        // Null or empty values, or remove false, come back unchanged; replaceFirst treats its
        // pattern as a regular expression, while the trailing branch cuts exactly one character.
        if (remove && !TextUtils.isEmpty(value)) {
            if (value.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = value.replaceFirst(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            if (value.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                value = value.substring(0, value.length() - 1);
            }
        }
        return value;
    }

    public String getToken() {
        return this.token;
    }

    public String getContent() {
        return this.content;
    }

    public String getSignature() {
        return this.signature;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getTitle() {
        return this.title;
    }

    public String getAdId() {
        return this.adId;
    }

    public String getAdType() {
        return this.adType;
    }

    @Override
    public String toString() {
        // Only title, token, signature and content appear; adId, adType and desc are left out of
        // the text.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.token + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.signature + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.content + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
