/*
 * Sends an analytics event for an ad position, tagged with the last exit-click label.
 * setAppExitClick stores that label in a static field, so every later report carries it until it
 * is replaced.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONObject;

public class AdStatReporter {

    /**
     * Starts as a decoded constant; each setAppExitClick call overwrites it.
     */
    private static String appExitClick = StringCodec.decode(new byte[]{}, new byte[]{});

    public static void setAppExitClick(String clickLabel) {
        StringCodec.decode(new byte[]{}, new byte[]{});
        // The message is built but not written anywhere
        String message = StringCodec.decode(new byte[]{},
                new byte[]{}) + clickLabel;
        appExitClick = clickLabel;
    }

    public static void reportAdPosition(String adPositionName) {
        JSONObject params = new JSONObject();
        // If a put fails, the stack trace is printed and the event is still sent with whatever
        // keys were already added.
        try {
            params.put(StringCodec.decode(new byte[]{},
                    new byte[]{}), adPositionName);
            params.put(StringCodec.decode(new byte[]{},
                    new byte[]{}), appExitClick);
        } catch (Exception e) {
            e.printStackTrace();
        }

        AnalyticsTracker.reportEvent(StringCodec.decode(new byte[]{},
                new byte[]{}), params);

        if (DebugConfig.isDebug()) {
            StringCodec.decode(new byte[]{}, new byte[]{});
            // The message is built but not written anywhere
            String message = StringCodec.decode(new byte[]{},
                    new byte[]{}) + JsonUtils.formatJson(params.toString());
        }
    }
}
