/*
 * Builds small JSON event records for entering a scene, leaving it and app-state changes, and
 * hands each one to AnalyticsTracker.reportEvent under a single event name. Each record carries a
 * numeric action code (1 enter, 2 leave, 3 app state) and a label picked by typeValue. lastScene
 * links the calls: reportEnter stores the scene, and reportLeaveScene reads and clears it, so a
 * leave report names the scene of the latest enter.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONObject;

public class ActivityEventLogger {
    /**
     * Scene of the latest reportEnter; emptied by reportLeaveScene and by reset.
     */
    private static String lastScene = "";
    /**
     * Lazy copy of AppStateCache.isDateSet(); null means it has not been read yet.
     */
    private static Boolean cachedFlag = null;

    public static void reportEnter(String scene, int type) {
        JSONObject eventInfo = new JSONObject();
        try {
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeValue(type));
        } catch (Exception ex) {
            // A failed put is only printed; the record is still sent with the fields added before
            // it.
            ex.printStackTrace();
        }
        sendEvent(eventInfo);
        // Stored after sending so a later reportLeaveScene can report this scene.
        lastScene = scene;
    }

    /**
     * Maps the codes 1, 11, 12 and 13 to labels; any other code, such as 5, yields an empty label.
     */
    private static String typeValue(int type) {
        switch (type) {
            case 1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 11:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 12:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 13:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }

    public static void reset() {
        cachedFlag = null;
        lastScene = "";
    }

    /**
     * 读取本地缓存信息
     */
    public static boolean getCachedFlag() {
        // Read once from AppStateCache and reused until reset() sets it back to null.
        if (cachedFlag == null) {
            cachedFlag = AppStateCache.getInstance().isDateSet();
        }
        return cachedFlag;
    }

    private static void sendEvent(final JSONObject eventInfo) {
        AnalyticsTracker.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventInfo);
        if (DebugConfig.isDebugMode()) {
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String eventStr = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(eventInfo.toString());
        }
    }


    public static String reportLeaveScene(int type) {
        JSONObject eventInfo = new JSONObject();
        // Read and clear happen together, so a second leave without a new enter reports an empty
        // scene.
        String scene = lastScene;
        lastScene = "";
        try {
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), scene);
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeValue(type));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        sendEvent(eventInfo);
        return scene;
    }

    public static void reportAppState(int type) {
        JSONObject eventInfo = new JSONObject();
        try {
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 3);
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), typeValue(type));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        sendEvent(eventInfo);
    }
}
