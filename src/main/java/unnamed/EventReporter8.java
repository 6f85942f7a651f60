/*
 * Static facade that forwards each call, with its arguments unchanged, to the EventLogger
 * singleton, so callers need no instance.
 */
package unnamed;

import java.util.List;

public class EventReporter8 {

    public static void reportEvent(String event, String category, String action, int value, String params){
        EventLogger.getInstance().reportEvent(event, category,action, value, params);
    }

    public static void reportBatch(int cold, int send, int threshold, List<String> keysToDelete){
        EventLogger.getInstance().reportBatch(cold, send, threshold, keysToDelete);
    }

    /**
     * The name differs from its target: this returns whatever queryFlag yields for the same five
     * arguments, passed in the same order.
     */
    public static int checkFlag(String tableName, String deviceId, String installId, boolean ensureBoot, boolean hasImsi){
        return EventLogger.getInstance().queryFlag(tableName ,deviceId,  installId, ensureBoot, hasImsi);
    }

    public static void removeEntry(String deviceId, String installId, String cid){
        EventLogger.getInstance().removeEntry(deviceId, installId, cid);

    }
}
