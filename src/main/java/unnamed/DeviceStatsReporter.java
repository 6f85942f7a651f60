/*
 * Builds a fixed map of device and app properties and sends reported events through ReportSender.
 * For one event type it merges that map, a shared mutable JSON store and the caller's data into
 * each payload. The single instance is reached through getInstance, and its constructor gathers
 * device info only when the SDK is enabled. While AppConfig reports the SDK disabled,
 * dispatchEvent queues events as PendingEvent objects; onInit, once called with false, rebuilds
 * the device info and replays and clears that queue.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.blankj.utilcode.util.JsonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceStatsReporter {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private String deviceId = null;
    /**
     * Created on the first queued event and then used as its own lock; it stays null if nothing is
     * queued while the SDK is disabled.
     */
    private List<PendingEvent> pendingEvents;
    private final JsonStore jsonStore;
    /**
     * Unmodifiable map returned by collectDeviceInfo; null until the SDK is enabled, either at
     * construction or in onInit.
     */
    private Map<String, Object> cachedInfo;
    private final StringSetting stringSetting;
    /**
     * Built on the first isTodayStamp call that finds a stored date, then reused.
     */
    private SimpleDateFormat dateFormat;

    public interface Keys {
        public static final String KEY_PRIMARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String KEY_SECONDARY = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String KEY_TERTIARY = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Holder idiom: the JVM initializes INSTANCE when get first runs, so the private constructor
     * executes once.
     */
    public static class InstanceHolder {
        private static final DeviceStatsReporter INSTANCE = new DeviceStatsReporter();

        private InstanceHolder() {
        }

        public static DeviceStatsReporter get() {
            return INSTANCE;
        }
    }

    /**
     * Inner class, so each event keeps a reference to the reporter; it holds the type, name and
     * data of a deferred dispatch but not its listeners.
     */
    public class PendingEvent {
        public JSONObject data;
        public String name;
        public String type;

        public PendingEvent(String type, String name, JSONObject data) {
            this.type = type;
            this.name = name;
            this.data = data;
        }
    }

    /**
     * When the SDK is disabled at this point, deviceId and cachedInfo stay null until onInit fills
     * them.
     */
    private DeviceStatsReporter() {
        if (!AppConfig.getInstance().isSdkDisabled()) {
            this.deviceId = DeviceInfo.getAndroidId(SdkFacade.getAppContext());
            this.cachedInfo = collectDeviceInfo();
        }
        this.jsonStore = new JsonStore();
        this.stringSetting = new StringSetting();
    }

    public static DeviceStatsReporter getInstance() {
        return InstanceHolder.get();
    }

    // While the SDK is disabled, events are queued and replayed later by onInit.
    private void dispatchEvent(String type, String name, JSONObject data, ApiCallbacks.ResponseListener<JSONObject> responseListener, ApiCallbacks.ErrorListener errorListener) {
        if (AppConfig.getInstance().isSdkDisabled()) {
            enqueuePending(type, name, data);
            return;
        }
        // Only one type constant gets the enriched payload and ignores the listeners; two others
        // copy the caller's data into a fresh object and pass the listeners on; any other type is
        // dropped without sending.
        try {
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                // The payload starts from the cached device map, then takes the stored JSON and
                // then the caller's data, each copy applied on top of the previous one.
                JSONObject payload = new JSONObject(this.cachedInfo);
                // Locking on the store keeps merge, remove and clear calls from changing it while
                // it is copied.
                synchronized (this.jsonStore) {
                    JsonReportUtils.copyJson(this.jsonStore.get(), payload);
                }
                JsonReportUtils.copyJson(data, payload);
                String networkType = NetworkTypeHelper.getNetworkTypeName(SdkFacade.getAppContext());
                // Stores whether the network type name equals one constant, then the name itself
                // under another key.
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), networkType);
                long now = System.currentTimeMillis();
                // isTodayStamp yields true when no date is stored, otherwise whether the stored
                // date matches today's formatted date.
                payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isTodayStamp(now));
                // When the payload has one key and the device map has another, the device map's
                // value is written into the payload, replacing whatever the store or caller set
                // there.
                if (payload.has(StringDecoder.decode(new byte[]{}, new byte[]{})) && this.cachedInfo.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    payload.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.cachedInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                // In debug configuration the payload is logged pretty-printed, wrapped under the
                // event name, before sending.
                if (SdkFacade.isDebugConfig()) {
                    JSONObject wrapper = new JSONObject();
                    wrapper.put(name, payload);
                    AdLogger4.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonUtils.formatJson(wrapper.toString()));
                }
                ReportSender.getInstance().sendEvent(name, payload);
            } else {
                JSONObject payload2 = new JSONObject();
                JsonReportUtils.copyJson(data, payload2);
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    ReportSender.getInstance().sendWithCallback(payload2, responseListener, errorListener);
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)) {
                    ReportSender.getInstance().sendData(payload2, responseListener, errorListener);
                }
            }
        } catch (JSONException e) {
            // A JSONException from any put is printed and the event is not sent.
            e.printStackTrace();
        }
    }

    /**
     * Each lookup that can fail sits in its own try, so one missing value leaves only its keys
     * absent while the rest are still collected.
     */
    private Map<String, Object> collectDeviceInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Failures from the service lookup or its getters are swallowed; the SDK version code is
        // stored under two keys.
        try {
            SdkConfig2 sdkConfig = ServiceLocator.getService(SdkConfig2.class);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getDeviceUserAgent());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getSDKVersionCode());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sdkConfig.getSDKVersionCode());
        } catch (Exception e) {
        }
        // A null release string and an empty model are replaced by fallback constants; a present
        // model is trimmed.
        String osVersion = Build.VERSION.RELEASE;
        if (osVersion == null) {
            osVersion = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), osVersion);
        info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonReportUtils.getManufacturer());
        String model = Build.MODEL;
        if (TextUtils.isEmpty(model)) {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model.trim());
        }
        try {
            // If the package lookup fails, a warning and the exception are logged and the version
            // name key is left out.
            PackageInfo pi = SdkFacade.getAppContext().getPackageManager().getPackageInfo(SdkFacade.getAppContext().getPackageName(), 0);
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), pi.versionName);
        } catch (Exception e2) {
            AdLogger4.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.error(TAG, e2);
        }
        // Display metrics give the starting size; on API 17 and later getRealSize replaces it with
        // the display's full real size.
        DisplayMetrics displayMetrics = SdkFacade.getAppContext().getResources().getDisplayMetrics();
        int resolutionWidth = displayMetrics.widthPixels;
        int resolutionHeight = displayMetrics.heightPixels;
        try {
            WindowManager wm = (WindowManager) SdkFacade.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = wm.getDefaultDisplay();
            int rotation = display.getRotation();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Point realSize = new Point();
                display.getRealSize(realSize);
                resolutionWidth = realSize.x;
                resolutionHeight = realSize.y;
            }
            // Rotation with width and height goes to chooseDefault and chooseAlternate; if the
            // window manager or display throws, the catch stores the plain width and height
            // instead.
            info.put(StringDecoder.decode(new byte[]{9, 69, 81, 75, 93, 84, 88, 105, 69, 91, 73, 66, 90}, new byte[]{}), JsonReportUtils.chooseDefault(rotation, resolutionWidth, resolutionHeight));
            info.put(StringDecoder.decode(new byte[]{9, 69, 81, 75, 93, 84, 88, 105, 90, 87, 68, 81, 90, 77}, new byte[]{}), JsonReportUtils.chooseAlternate(rotation, resolutionWidth, resolutionHeight));
        } catch (Exception e3) {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(resolutionWidth));
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(resolutionHeight));
        }
        // Only a non-empty device id is added, so deviceId must be set before this runs, as the
        // constructor and onInit do.
        if (!TextUtils.isEmpty(this.deviceId)) {
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}), this.deviceId);
        }
        return Collections.unmodifiableMap(info);
    }

    public void clearStoredJson() {
        synchronized (this.jsonStore) {
            // A new empty object is put into the store rather than emptying the current one.
            this.jsonStore.set(new JSONObject());
        }
    }

    public void mergeStoredJson(JSONObject data) {
        // Null input is ignored; otherwise the data is merged into the current object by
        // mergeJsonIgnoreCase and stored back, all under the store lock.
        if (data == null) {
            return;
        }
        synchronized (this.jsonStore) {
            JSONObject existing = this.jsonStore.get();
            JsonReportUtils.mergeJsonIgnoreCase(data, existing);
            this.jsonStore.set(existing);
        }
    }

    public void removeStoredKey(String key) {
        synchronized (this.jsonStore) {
            JSONObject existing = this.jsonStore.get();
            // Removing a key that is absent leaves the object unchanged.
            existing.remove(key);
            this.jsonStore.set(existing);
        }
    }

    public void reportAction(String action) {
        // Sends an empty data object under the action name, using the enriched event type.
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), action, new JSONObject());
    }

    private void reportEvent(String type, String name, JSONObject data) {
        dispatchEvent(type, name, data, null, null);
    }

    public JSONObject getStoredJson() {
        JSONObject storedJson;
        synchronized (this.jsonStore) {
            // The lock covers only the read; the caller gets the object the store returns.
            storedJson = this.jsonStore.get();
        }
        return storedJson;
    }

    public void reportWithCallback(JSONObject data, ApiCallbacks.ResponseListener<JSONObject> responseListener, ApiCallbacks.ErrorListener errorListener) {
        // The name is null here because the callback branch of dispatchEvent does not use it.
        dispatchEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, data, responseListener, errorListener);
    }

    public void reportData(JSONObject data) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), null, data);
    }

    public void reportEventWithData(String name, JSONObject data) {
        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), name, data);
    }

    public void onInit(boolean sdkDisabled) {
        // True leaves the queue untouched; false refreshes the device id and info before replay so
        // queued events get the current device map.
        if (sdkDisabled) {
            return;
        }
        this.deviceId = DeviceInfo.getAndroidId(SdkFacade.getAppContext());
        this.cachedInfo = collectDeviceInfo();
        if (this.pendingEvents != null) {
            synchronized (this.pendingEvents) {
                for (PendingEvent pending : this.pendingEvents) {
                    reportEvent(pending.type, pending.name, pending.data);
                }
                this.pendingEvents.clear();
            }
        }
    }

    private void enqueuePending(String type, String name, JSONObject data) {
        // The list is created outside any lock; only additions are synchronized on it.
        if (this.pendingEvents == null) {
            this.pendingEvents = new ArrayList<>();
        }
        synchronized (this.pendingEvents) {
            this.pendingEvents.add(new PendingEvent(type, name, data));
        }
    }

    private boolean isTodayStamp(long timestamp) {
        String dateStr = this.stringSetting.getValue();
        if (TextUtils.isEmpty(dateStr)) {
            return true;
        }
        if (this.dateFormat == null) {
            this.dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}), Locale.getDefault());
        }
        // Formats the timestamp with the pattern and default locale and compares it to the stored
        // string exactly.
        return dateStr.equals(this.dateFormat.format(Long.valueOf(timestamp)));
    }
}
