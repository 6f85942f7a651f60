/*
 * Central reporter for app and ad statistics. Most methods build a JSONObject and pass it to
 * report. report keeps the event in an in-memory pending list while SdkConfig2 says privacy is
 * restricted, and otherwise saves it to the EventStore. The ad-related methods skip report and
 * hand their arguments straight to StatsDispatcher. flushPending later replays held events and
 * flushes EventReporter4. Shared state is the pending list and the static extraParam, which
 * reportWithExtra consumes once.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class StatReporter {

    /**
     * Created lazily by getInstance and then kept for the life of the process.
     */
    private static StatReporter instance;

    /**
     * Destination of report when privacy is not restricted, and of reportUrlWithTimestamp.
     */
    private EventStore eventStore;
    private Context appContext;
    /**
     * Only the application context is kept, so the singleton never holds on to an Activity.
     */
    private StatReporter(Context context) {
        super();
        appContext = context.getApplicationContext();
        eventStore = new EventStore(appContext);
    }


    /**
     * Compares the name against three constants in order; the first match wins, and anything else,
     * including null, maps to other.
     */
    private UROIAdEnum.ADN parseAdNetwork(String adNetwork) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adNetwork)) {
            return UROIAdEnum.ADN.bytedance_pangle;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adNetwork)) {
            return UROIAdEnum.ADN.gdt;
        }
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adNetwork)) {
            return UROIAdEnum.ADN.baidu;
        }
        return UROIAdEnum.ADN.other;
    }

    /**
     * Parses the string, finds or creates one nested object, and sets two fields on it. With
     * org.json, a null accessToken or adParams removes that field instead of storing it. Malformed
     * input or any other failure returns the original string unchanged.
     */
    public static String appendFields(String jsonString, String accessToken, String adParams) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            // 获取或创建嵌套对象
            JSONObject params = jsonObject.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (params == null) {
                params = new JSONObject();
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
            }

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accessToken);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adParams);

            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return jsonString;
        }
    }


    /**
     * Double-checked creation. Only the context passed on the first call is used, and contexts
     * passed later are ignored.
     */
    public static StatReporter getInstance(Context context) {
        if (instance == null) {
            synchronized (StatReporter.class) {
                if (instance == null) {
                    instance = new StatReporter(context);
                }
            }
        }
        return instance;
    }


    public void init() {

    }

    /**
     * Compares year and day of year in the default time zone. For example, 23:59 yesterday is
     * false and 00:01 today is true.
     */
    private boolean isSameDay(long timestamp) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(timestamp);

        Calendar c2 = Calendar.getInstance();
        return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
                && c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Static one-shot value. setExtraParam stores it, and the next reportWithExtra attaches it and
     * clears it.
     */
    private static volatile String extraParam;
    public static void setExtraParam(String param) {
        extraParam = param;
    }

    /**
     * Events reported while privacy is restricted. The list is created on first use and held in
     * memory only until flushPending(false).
     */
    private List<PendingEvent> pendingEvents;

    /**
     * Pairs an event name with its payload as handed to report. Being a non-static inner class,
     * each one keeps a reference to the reporter.
     */
    public class PendingEvent {
        public String eventName;
        public JSONObject eventData;

        public PendingEvent(String eventName, JSONObject eventData) {
            this.eventName = eventName;
            this.eventData = eventData;
        }
    }

    private void addPendingEvent(String eventName, JSONObject eventData) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        PendingEvent pendingEvent = new PendingEvent(eventName, eventData);
        pendingEvents.add(pendingEvent);
    }

    /**
     * Forwards unchanged to StatsDispatcher, the same path as reportAdEvent, with no privacy hold.
     */
    public void dispatchAdEvent(AdTextContent content,
                                String targetId,
                                String sessionId,
                                int mode,
                                @Nullable Map<String, Object> blobMap,
                                Map<String, Object> extras) {

        StatsDispatcher
                .get(appContext)
                .dispatch(content, targetId, sessionId, mode, blobMap, extras);
    }

    /**
     * If a put fails, the error is printed and the partly filled object is still reported.
     */
    public void reportKeyValue(String name,String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * The same JSONObject goes to report and to ExtraReporter. A second call without a new
     * setExtraParam sends only the name.
     */
    public void reportWithExtra(String name) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), name);

            if (!TextUtils.isEmpty(extraParam)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extraParam);
                extraParam = null;
            }
            report(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
            ExtraReporter.getInstance().send(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    

    /**
     * Reports nothing without an access token. The ad params and the network name are added only
     * when non-empty.
     */
    public void reportIfValid(String adNetwork,String accessToken, String adParams) {
        if (TextUtils.isEmpty(accessToken)) return;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), accessToken);

            if (!TextUtils.isEmpty(adParams)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adParams);
            }

            if (!TextUtils.isEmpty(adNetwork)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adNetwork);
            }

            report(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent straight to SdkConfig2.reportEvent, so it bypasses report's privacy hold. SdkConfig2
     * must be registered in ServiceLocator, or this throws a NullPointerException.
     */
    public void reportStartup() {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServiceLocator.get(SdkConfig2.class).reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
    }

    /**
     * eventSource must be non-null, and UserService must be registered. A null city removes that
     * field rather than storing null. The duration is added only when positive. Extra entries are
     * written last, so a key that matches a fixed field overwrites it.
     */
    public void reportUserEvent(int eventType, AdTextContent eventSource, String creativeId, String taskId, long durationMillis,  Map<String, Object> extraParams) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventType);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventSource.getText());
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), creativeId);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), taskId);

            UserService userService = ServiceLocator.get(UserService.class);
            UserInfo userInfo = userService.getUserInfo();
            String currentCity = userInfo == null ? null : userInfo.getCurrentCity();
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentCity);

            if (durationMillis > 0) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), durationMillis);
            }

            if (extraParams != null) {
                for (Map.Entry<String, Object> entry : extraParams.entrySet()) {
                    eventData.put(entry.getKey(), entry.getValue());
                }
            }

            report(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes straight to StatsDispatcher.dispatch, so the privacy hold in report does not apply.
     */
    public void reportAdEvent(AdTextContent eventSource,
                              String eventId,
                              String presentationId,
                              int mode,
                              @Nullable Map<String, Object> dataMap,
                              Map<String, Object> extras) {

        StatsDispatcher
                .get(appContext)
                .dispatch(eventSource, eventId,
                        presentationId,
                        mode,
                        dataMap,
                        extras);
    }

    /**
     * Sends via StatsDispatcher.send with the event name given directly as a string.
     */
    public void reportEventWithCode(String eventName, String eventId, String presentationId, int eventCode, @Nullable Map<String, Object> dataMap) {
        StatsDispatcher.get(appContext).send(eventName, eventId, presentationId, eventCode, dataMap);
    }
    /**
     * Stores the string and the long under two fixed keys and routes them through report.
     */
    public void reportLongEvent(String stringParam, long timestamp) {
        try{
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stringParam);
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), timestamp);
            report(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * A passed-in object is changed in place: the name field is added to the caller's own
     * JSONObject.
     */
    public void reportWithData(String eventName, JSONObject additionalData) {
        try {
            // 创建或使用现有JSONObject
            JSONObject dataObject = (additionalData == null) ? new JSONObject() : additionalData;

            dataObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            report(StringDecoder.decode(new byte[]{}, new byte[]{}), dataObject);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like reportEventWithCode, but the event name is taken from eventSource's text, so
     * eventSource must be non-null.
     */
    public void reportTypedEvent(AdTextContent eventSource, String eventId, String presentationId, int eventCode, @Nullable Map<String, Object> payloadMap) {
        StatsDispatcher.get(appContext).send(eventSource.getText(), eventId, presentationId, eventCode, payloadMap);
    }

    /**
     * The value is added only when non-empty. The same object then goes to both report and
     * ExtraReporter.
     */
    public void reportWithExtraPair(String eventName, String eventValue) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);

            if (!TextUtils.isEmpty(eventValue)) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventValue);
            }

            report(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);

            ExtraReporter.getInstance().send(appContext, StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a payload holding only the name, through report.
     */
    public void reportSingle(String eventName) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);

            report(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null payload becomes a new object. A non-null one is changed in place by adding the type
     * field.
     */
    public void reportRawEvent(String type, JSONObject eventData) {
        try {
            if (eventData == null) {
                eventData = new JSONObject();
            }
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
            report(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With isShutdown true this does nothing, so held events stay held. The list is copied before
     * it is cleared: if privacy is still restricted, report adds the events back into
     * pendingEvents while the copy is iterated, which avoids a ConcurrentModificationException and
     * keeps them held.
     */
    public void flushPending(boolean isShutdown) {
        if (!isShutdown) {
            if (pendingEvents != null) {
                List<PendingEvent> events = new ArrayList<>(pendingEvents);
                pendingEvents.clear();
                for (PendingEvent pendingEvent : events) {
                    report(pendingEvent.eventName, pendingEvent.eventData);
                }
            }
            EventReporter4.getInstance(appContext).flush();
        }
    }


    /**
     * 上报事件（URL格式，带时间校验）
     */
    public void reportUrlWithTimestamp(String URL, long timestamp) {
        // An empty URL or a non-positive timestamp is logged as a warning and dropped.
        if (TextUtils.isEmpty(URL) || timestamp <= 0) {
            AdLogger4.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Only timestamps from today in the default time zone are kept.
        if (!isSameDay(timestamp)) {
            AdLogger4.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Appends two query parameters to the URL. The second one carries the current wall-clock
        // time in milliseconds, not the timestamp that was passed in.
        Uri.Builder builder = Uri.parse(URL).buildUpon();
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder.appendQueryParameter(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));

        String eventURL = builder.build().toString();
        AdLogger4.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + eventURL);
        // Saved straight to the EventStore, so the privacy hold in report does not apply to URLs.
        eventStore.saveUrl(eventURL);
    }

    /**
     * Sends through StatsDispatcher.send with eventSource's text as the name, so eventSource must
     * be non-null.
     */
    public void reportAdLog(AdTextContent eventSource,
                            String eventId,
                            String presentationId,
                            int eventCode,
                             @Nullable Map<String, Object> eventData) {

        StatsDispatcher.get(appContext).send(eventSource.getText(), eventId,
                presentationId,
                eventCode,
                eventData);
    }

    /**
     * Same shape as reportSingle: a payload with one name field, sent through report.
     */
    public void reportSimple(String eventName) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            report(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports with a null payload, which reaches pendingEvents or EventStore as null.
     */
    public void reportEmpty() {
        report(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
    }

    /**
     * Despite its name, this only installs the interceptor that SessionInfo2 builds on
     * EventReporter4. It sends nothing.
     */
    public void flushQueue() {
        EventReporter4.getInstance(appContext)
                .setInterceptor(
                        new SessionInfo2().build()
                );
    }

    /**
     * Forwards all five arguments unchanged to StatsDispatcher.sendInfo.
     */
    public void reportAdInfo(int eventCode,
                                String eventId,
                                String presentationId,
                                String responseExtra,
                                String contextInfo) {

        StatsDispatcher.get(appContext).sendInfo(eventCode, eventId,
                presentationId,
                responseExtra,
                contextInfo);
    }

    /**
     * The code, name and message are always written, but a null name or message removes its field.
     * extra is added only when non-empty.
     */
    public void reportCodeEvent(int eventCode, String eventName, String message,String extra) {
        try {
            JSONObject eventData = new JSONObject();
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventCode);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventName);
            eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), message);

            if (!TextUtils.isEmpty(extra)) {
                eventData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), extra);
            }

            report(StringDecoder.decode(new byte[]{}, new byte[]{}), eventData);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A null map reports a null payload. Otherwise the entries are copied into a new JSONObject,
     * and on any exception the event is printed and not reported.
     */
    public void reportMap(String eventName, Map<?, ?> map) {
        try {
            JSONObject eventData = map == null ? null : new JSONObject(map);
            report(eventName, eventData);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * The single routing point for JSON events. SdkConfig2 must be registered. While privacy is
     * restricted, events are held in memory, and otherwise they go to the EventStore.
     */
    public void report(String eventName, JSONObject eventData) {
        SdkConfig2 sdkConfig = ServiceLocator.get(SdkConfig2.class);
        if (sdkConfig.isPrivacyRestricted()) {
            addPendingEvent(eventName, eventData);
        } else {
            eventStore.saveEvent(eventName, eventData);
        }
    }
}
