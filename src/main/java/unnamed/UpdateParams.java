/*
 * Holds the url, version and md5 values of an update, read from a string map by matching each key
 * against decoded names; toString joins the three values with decoded labels.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class UpdateParams {
    private String md5;
    private String url;
    private String version;

    public UpdateParams(Map<String, String> map) {
        // A null map leaves all three fields null, and entries whose key matches none of the names
        // are ignored.
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.url = entry.getValue();
                } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.version = entry.getValue();
                } else if (TextUtils.equals(entry.getKey(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    this.md5 = entry.getValue();
                }
            }
        }
    }

    public String getMd5() {
        return this.md5;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        // A field that was never set is concatenated as the text "null".
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.md5 + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.version + StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
