/*
 * Singleton that turns an app key into a device query id and a device label through the Main SDK,
 * then updates the SDK's user identity. init seeds auth from the id saved on an earlier run,
 * configures Main and starts two asynchronous requests. The query-id reply is checked,
 * re-requested once if invalid, applied through updateUserId, and then flips initialized, informs
 * the config's result listener and runs tasks queued by runWhenReady. The label reply stores the
 * label and releases callbacks queued by addLabelCallback. If user info is not loaded yet, the new
 * id waits in pendingUserId until flushPending is called.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import cn.shuzilm.core.Main;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.CRC32;

import org.json.JSONObject;

public class DeviceIdManager {
    private Context context;
    /**
     * Becomes true only once the query-id outcome is final: a valid id, or an invalid one after
     * the single retry.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);
    private String pendingUserId;
    /**
     * Counts invalid query-id replies over the instance's whole life, so only one re-request is
     * ever made.
     */
    private int retryCount = 0;
    private List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();
    private List<ResultCallback3<String>> labelCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Stays null until the label reply arrives, even if that reply is empty; after that,
     * addLabelCallback answers at once.
     */
    private volatile String deviceLabel = null;

    private static volatile DeviceIdManager instance;

    /**
     * Double-checked locking; instance is volatile so another thread never sees a half-built
     * object.
     */
    public static DeviceIdManager getInstance() {
        if (instance == null) {
            synchronized (DeviceIdManager.class) {
                if (instance == null) {
                    instance = new DeviceIdManager();
                }
            }
        }
        return instance;
    }

    /**
     * With an empty app key, the listener gets (false, null), context is never set and no SDK
     * request starts.
     */
    public void init(Application application, AdLoaderConfig config) {
        String appKey = config.getAppKey();
        if (TextUtils.isEmpty(appKey)) {
            AdResultListener listener = config.getResultListener();
            if (listener != null) listener.onResult(false, null);
            AdLogger4.logWarn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        context = application;

        // Applies the id written by onUserInfoSaved on a previous run, so calls made before the
        // new query id arrives already carry an auth value.
        String cachedId = new LongKeyValueStore(application, StringDecoder.decode(new byte[]{}, new byte[]{})).get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(cachedId)) {
            SdkFacade.putAuth(cachedId);
        }

        // Main must be initialized before setConfig and the two requests that follow.
        Main.init(application, appKey);
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        Main.setConfig(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestQueryId();
        requestDeviceLabel();
    }

    /**
     * Meant to run once user info is available; it submits the id that updateUserId held back and
     * clears it so it is sent only once.
     */
    public void flushPending() {
        if (!TextUtils.isEmpty(pendingUserId)) {
            submitUserInfo(pendingUserId);
            pendingUserId = null;
        }
    }

    public void addLabelCallback(ResultCallback3<String> callback) {
        if (deviceLabel != null) {
            if (callback != null) callback.onSuccess(deviceLabel);
        } else {
            labelCallbacks.add(callback);
        }
    }

    /**
     * Ready tasks run on the caller's thread; queued ones run later on the thread that delivers
     * the query-id reply.
     */
    public void runWhenReady(Runnable task) {
        if (initialized.get()) {
            if (task != null) task.run();
        } else {
            pendingTasks.add(task);
        }
    }

    private void requestQueryId() {
        long start = SystemClock.elapsedRealtime();
        Main.getQueryID(context, SdkFacade.getSourceIdDefault(), buildQueryId(), 1, id -> handleQueryId(start, id));
    }

    private void requestDeviceLabel() {
        long start = SystemClock.elapsedRealtime();
        Main.getDeviceLabel(1, label -> handleDeviceLabel(start, label));
    }

    /**
     * start comes from the request that produced this reply, so a retried request measures only
     * its own round trip.
     */
    private void handleQueryId(long start, String queryId) {
        // an id made only of zeros counts as invalid
        boolean valid = !TextUtils.isEmpty(queryId) && queryId.trim().chars().anyMatch(c -> c != '0');
        AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + queryId);

        // Example: "0000" is invalid and "00a0" is valid, because trim() is followed by a search
        // for any character other than '0'.
        if (!valid) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            AdLogger4.logError(StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
            // The toast appears only with a debug config and a live network, where a bad id is
            // more than a connectivity problem.
            if (SdkFacade.isDebugConfig() && DeviceInfo.isNetworkConnected(context)) {
                ToastFactory.show(context, msg);
            }
            // On the first invalid reply retryCount becomes 1 and the request is repeated. The
            // early return keeps listeners and queued tasks waiting. On a second invalid reply it
            // becomes 2 and the code falls through with valid = false.
            if (++retryCount <= 1) {
                requestQueryId();
                return;
            }
        } else {
            AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            updateUserId(queryId);
        }

        long duration = SystemClock.elapsedRealtime() - start;
        AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        TimingReporter.record(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getBuilder().getUserId(), duration);

        // Set before the queued tasks run, so a task that calls runWhenReady runs at once instead
        // of joining the list that is about to be cleared.
        initialized.set(true);
        AdResultListener resultListener = SdkFacade.getConfig().getResultListener();
        if (resultListener != null) {
            // The reported user id comes from the builder, so on failure it is whatever was set
            // before, such as the cached id from init.
            resultListener.onResult(valid, SdkFacade.getBuilder().getUserId());
        }

        if (pendingTasks.size() > 0) {
            // CopyOnWriteArrayList iterates over a snapshot, so adding during the loop is safe;
            // clear() then empties the list so no task runs twice.
            for (Runnable task : pendingTasks) task.run();
            pendingTasks.clear();
        }

        AdStatusReporter.logDebugMode(valid);
    }

    private void handleDeviceLabel(long start, String label) {
        // Stored before the callbacks run and whatever its validity, so later addLabelCallback
        // calls get this same value.
        deviceLabel = label;
        long duration = SystemClock.elapsedRealtime() - start;
        boolean invalid = isInvalidLabel(label);

        AdLogger4.logDebug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        (invalid ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + label + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                        duration + StringDecoder.decode(new byte[]{}, new byte[]{}));

        TimingReporter.record(StringDecoder.decode(new byte[]{}, new byte[]{}), label, duration);

        if (labelCallbacks.size() > 0) {
            for (ResultCallback3<String> cb : labelCallbacks) cb.onSuccess(label);
            labelCallbacks.clear();
        }
    }

    /**
     * A label counts as invalid if it is empty or equals one fixed marker string.
     */
    private boolean isInvalidLabel(String label) {
        return TextUtils.isEmpty(label) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(label);
    }

    private void updateUserId(String queryId) {
        String current = SdkFacade.getBuilder().getUserId();
        // If the id equals the current user id, only a warning is logged; there is no new auth and
        // no resubmission.
        if (!queryId.equals(current)) {
            SdkFacade.putAuth(queryId);
            UserService service = ServiceLocator.get(UserService.class);
            // No user info yet means nothing to attach the id to, so it is parked for
            // flushPending.
            if (service.getUserInfo() == null) {
                pendingUserId = queryId;
                AdLogger4.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                submitUserInfo(queryId);
            }
        } else {
            AdLogger4.logWarn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * On success the id is saved locally; on failure only the network response is logged, and
     * there is no retry.
     */
    private void submitUserInfo(String queryId) {
        ServiceLocator.get(UserService.class).requestJson(queryId,
                response -> onUserInfoSaved(queryId, response),
                error -> AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + error.networkResponse));
    }

    private void onUserInfoSaved(String queryId, JSONObject json) {
        LongKeyValueStore store = new LongKeyValueStore(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This saved value is what init reads on the next start to call putAuth early.
        store.put(StringDecoder.decode(new byte[]{}, new byte[]{}), queryId);
        AdLogger4.logInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * CRC32 of (environment name + device seed) is formatted, lowercased and put in front of that
     * same text, then a fixed suffix is appended. Any exception yields null, which is passed on to
     * getQueryID.
     */
    private String buildQueryId() {
        try {
            String config = SdkFacade.getEnvName() + SdkFacade.getDeviceSeed(context);
            CRC32 crc = new CRC32();
            crc.update(config.getBytes());
            long checksum = crc.getValue();
            return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), Long.valueOf(checksum)).toLowerCase() + config + StringDecoder.decode(new byte[]{}, new byte[]{});
        } catch (Exception e) {
            return null;
        }
    }
}
