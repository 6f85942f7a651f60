/*
 * Reports three app-state events to AnalyticsTracker, each at most once until reset() clears its
 * flag. Every public report method guards itself with compareAndSet on its own static
 * AtomicBoolean, so among concurrent callers only one thread gets through. That thread builds a
 * JSONObject through buildActivityState with a state code (1 for uninstall entry, 2 for first
 * activity, 3 for uninstall page click), may add one extra field, and passes the object to
 * sendReport. The three flags are process-wide statics shared by all callers.
 */
package unnamed;

import com.blankj.utilcode.util.JsonUtils;

import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * AppStateReporter 类负责上报应用状态事件，每类事件在 reset 之前只上报一次。
 * 此类使用 AnalyticsTracker 进行事件上报。
 */
public class AppStateReporter {
    // 用于标记是否已上报进入卸载流程的事件
    private static AtomicBoolean uninstallEnterReported = new AtomicBoolean(false);

    // 用于标记是否已上报状态值为2的事件
    private static AtomicBoolean firstActivityReported = new AtomicBoolean(false);

    // 用于标记是否已上报卸载页面点击事件
    private static AtomicBoolean uninstallPageClickReported = new AtomicBoolean(false);

    /**
     * 上报状态值为2的事件
     * 使用CAS原子操作确保该事件只上报一次
     */
    public static void reportFirstActivity() {
        // compareAndSet(false, true) succeeds only for the first caller since class load or the
        // last reset; later calls return without reporting.
        if (firstActivityReported.compareAndSet(false, true)) {
            sendReport(buildActivityState(2,
                    StringDecoder.decode(new byte[]{}, new byte[]{})));
        }
    }

    /**
     * 构建包含应用状态信息的JSON对象
     *
     * @param activityStateValue 应用状态代码
     * @param activityState      状态描述字符串
     */
    public static JSONObject buildActivityState(int activityStateValue, String activityState) {
        // Failures from put are caught and printed, so callers always get an object back, possibly
        // missing one or both fields.
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityState);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), activityStateValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 发送报告信息
     *
     * @param properties 要上报的数据，格式为JSONObject。
     * 此处会调用AnalyticsTracker上报事件。
     */
    private static void sendReport(final JSONObject properties) {
        // 使用 AnalyticsTracker 上报事件
        AnalyticsTracker.reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), properties);
        if (DebugConfig.isDebugMode()) {
            // 调试模式下只拼接格式化后的内容，不做输出
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(properties.toString());
        }
    }

    /**
     * 清除已报告状态的标志位，允许下次记录事件
     */
    public static void reset() {
        // Clearing all three flags re-arms every report method, so the next call of each one
        // reports again.
        uninstallEnterReported.set(false);
        firstActivityReported.set(false);
        uninstallPageClickReported.set(false);
    }

    /**
     * 上报进入卸载流程的事件
     *
     * @param uninstallEnterType 进入卸载流程的入口类型
     * 使用CAS原子操作确保该事件只上报一次。
     */
    public static void reportUninstallEnter(String uninstallEnterType) {
        // The flag is set before the JSON is built or sent, so if sendReport throws, this event is
        // still treated as reported until reset.
        if (uninstallEnterReported.compareAndSet(false, true)) {
            JSONObject jsonObject = buildActivityState(1,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                // Adds the entry type on top of the two fields from buildActivityState; if this
                // put fails, the report is still sent without it.
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), uninstallEnterType);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendReport(jsonObject);
        }
    }

    /**
     * 上报卸载页面点击事件
     *
     * @param uninstallPageClick 卸载页面的点击类别
     * 使用CAS原子操作确保该事件只上报一次。
     */
    public static void reportUninstallPageClick(String uninstallPageClick) {
        if (uninstallPageClickReported.compareAndSet(false, true)) {
            JSONObject jsonObject = buildActivityState(3,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        uninstallPageClick);
            } catch (Exception e) {
                e.printStackTrace();
            }
            sendReport(jsonObject);
        }
    }
}
