/*
 * Holds a click id with its app id, event name and source, and converts the source between enum
 * form and its constant name so it can be stored as text.
 */
package unnamed;

import com.bytedance.ads.convert.IClickIdReceiver;

public class ClickIdData {

    public String clickId;
    public String appId;
    public String eventName;
    public IClickIdReceiver.ClickIdFrom clickIdFrom;

    public ClickIdData(String clickId, String appId, String eventName, IClickIdReceiver.ClickIdFrom clickIdFrom) {
        this.clickId = clickId;
        this.appId = appId;
        this.eventName = eventName;
        this.clickIdFrom = clickIdFrom;
    }

    /**
     * valueOf matches only the exact constant name. Null input gives null, and an unknown name
     * prints the stack trace and also gives null.
     */
    public static IClickIdReceiver.ClickIdFrom parseClickIdFrom(String fromName) {
        IClickIdReceiver.ClickIdFrom clickIdFrom = null;
        if (fromName != null) {
            try {
                clickIdFrom = IClickIdReceiver.ClickIdFrom.valueOf(fromName);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
                return null;
            }
        }
        return clickIdFrom;
    }

    public String getClickIdFromName() {
        return clickIdFrom == null ? null : clickIdFrom.name();
    }
}
