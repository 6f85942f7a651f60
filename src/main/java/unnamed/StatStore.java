/*
 * Turns a batch of Stat rows into JSON, hands them to ReportConfig.sendEvent as one object, then
 * marks every row's session id as uploaded in the stat DAO.
 */
package unnamed;

import com.talratra.guang.statistics.cache.repository.Stat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the rows taken out of the stat database to the reporter's upload ({@link ReportConfig#sendEvent}) as one
 * batch and marks them uploaded; a failed send comes back through the request's cache listener and is stored again.
 */
public final class StatStore {
    private final ReportConfig config;

    public StatStore(ReportConfig config) {
        this.config = config;
    }

    public void cacheAll(List<Stat> stats) {
        // A null or empty batch sends nothing and marks nothing.
        if (stats == null || stats.isEmpty()) return;
        JSONArray list = new JSONArray();
        List<String> sessionIds = new ArrayList<>();
        try {
            for (Stat stat : stats) {
                list.put(LogHelper.toJson(stat));
                sessionIds.add(stat.sessionId);
            }
            config.sendEvent(new JSONObject().put(LogHelper.KEY_LIST, list));
        } catch (JSONException e) {
            AdLogger4.error(config.getReportTag(), e);
            // Returning here skips markUploaded, so rows whose JSON failed to build stay unmarked.
            return;
        }
        StatDatabaseHolder.getStatDao().markUploaded(sessionIds);
    }
}
