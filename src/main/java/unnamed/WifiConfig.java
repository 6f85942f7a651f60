/*
 * Holds Wi-Fi connection settings whose JSON keys are set by fastjson annotations, and builds a
 * text form in toString.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;

public class WifiConfig {

    @JSONField(name = "SSID")
    public String ssid;

    @JSONField(name = "BSSID")
    public String bssid;

    @JSONField(name = "password")
    public String password;

    /**
     * Defaults to 30 * 1000 = 30000 milliseconds when no other value is set.
     */
    @JSONField(name = "timeOutMillis")
    public long timeoutMillis = 30 * 1000L;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + ssid + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + bssid + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + password + "'" +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + timeoutMillis +
                "}";
    }

}
