/*
 * Builds JSON events that record where the user was in an ad flow when the app exits, and hands
 * them to AnalyticsTracker. Both public report methods start from buildExitEvent, which writes a
 * state name, a lifecycle number (1 for an ad-position exit, 2 for a page exit), the stored click
 * position and the exit scene. Each report method then adds its own fields and calls sendEvent.
 * The click position is static state: setClickPosition stores it and clearClickPosition resets it,
 * and it goes into every event built until it is changed.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONObject;

/**
 * App 关闭时广告链路跟踪事件上报
 */
public class AppExitReporter {
    /**
     * Starts from the same decoding call that clearClickPosition uses.
     */
    private static String clickPosition = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Adds the ad position id and name after the common fields. A failed put is only printed, so
     * the event is still sent, possibly without those keys.
     */
    public static void reportAdExitEvent(String adPosId, String adPosName, String appExitScene) {
        JSONObject infoJson = buildExitEvent(1, StringDecoder.decode(new byte[]{}, new byte[]{}), appExitScene);
        try {
            infoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosId);
            infoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(infoJson);
    }

    private static JSONObject buildExitEvent(int lifecycle, String stateName, String appExitScene) {
        JSONObject infoJson = new JSONObject();
        try {
            infoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stateName);
            infoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lifecycle);
            infoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clickPosition);
            // A null or empty scene falls back to a decoded default, so the scene key is written
            // in either branch.
            if (appExitScene != null && !appExitScene.isEmpty()) {
                infoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appExitScene);
            } else {
                infoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return infoJson;
    }

    public static void setClickPosition(String appExitClick) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + appExitClick;
        clickPosition = appExitClick;
    }

    public static void clearClickPosition() {
        clickPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    private static void sendEvent(final JSONObject data) {
        // Sends the data under one decoded event name. The debug check below does not affect what
        // is reported.
        AnalyticsTracker.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), data);

        if (DebugConfig.isDebugEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(data.toString());
        }
    }

    /**
     * Lifecycle 2 marks a page exit. It adds the exit page to the common fields and, like
     * reportAdExitEvent, sends the event even if the put fails.
     */
    public static void reportExitPage(String appExitPage, String appExitScene) {
        JSONObject infoJson = buildExitEvent(2, StringDecoder.decode(new byte[]{}, new byte[]{}), appExitScene);
        try {
            infoJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), appExitPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendEvent(infoJson);
    }
}
