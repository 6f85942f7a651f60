/*
 * A lazily created singleton that requests one runtime permission through the utilcode
 * PermissionUtils library and limits repeat requests using timestamps kept in a LongKeyValueStore.
 * The constructor loads two stored timestamps into memory, and recordRequestTime writes a new
 * timestamp and updates the matching field. requestPermission runs accept at once when the
 * permission is already granted. It points to settings when the stored denial time is under a day
 * old. Otherwise it shows a tip, launches the request and removes the tip before running either
 * callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

public class PermissionHelper {

    /**
     * Equals 86,400,000 milliseconds, which fits comfortably in an int.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    private static PermissionHelper instance;
    private long lastRationaleTime;
    private long lastDeniedTime;
    private PermissionTipHelper permissionStore;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The two timestamps are read only here; afterwards only recordRequestTime changes the
     * in-memory copies.
     */
    private PermissionHelper() {
        LongKeyValueStore store = new LongKeyValueStore(SdkFacade.getAppContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastRationaleTime = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        lastDeniedTime = store.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
        permissionStore = new PermissionTipHelper();
    }

    /**
     * Shows a PermissionTipDialog with two actions. The first shows a toast and starts an intent,
     * in a new task, whose data Uri is built from the app's package name. The second action does
     * nothing.
     */
    private void showSettingsTip(Activity activity, String tip) {
        PermissionTipDialog dialog = new PermissionTipDialog(activity);

        dialog.show(StringDecoder.decode(new byte[]{}, new byte[]{}),
                tip,
                new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        Uri data = Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null);
                        intent.setData(data);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(intent);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                    }
                });
    }

    /**
     * The outer null check avoids locking once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Below API 23 (M) there are no runtime permission prompts, so status 1 is dispatched and
     * logged; on M and later status 2 is dispatched.
     */
    public void recordPermissionCheck(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            UserSession.getInstance().dispatchStatus(1);
        } else {
            UserSession.getInstance().dispatchStatus(2);
        }
    }

    public void markRequested(String tip) {
        permissionStore.showTip(tip);
    }

    /**
     * Opens the store on each call and returns the timestamp that recordRequestTime saved under
     * this key.
     */
    public long getRequestTime(String permission) {
        LongKeyValueStore store = new LongKeyValueStore(SdkFacade.getAppContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        return store.getLong(permission);
    }

    public void clearRequests() {
        permissionStore.dismissTip();
    }

    public void requestPermission(final Activity activity,
                                  String tip,
                                  final Runnable accept,
                                  final Runnable forbiddence) {
        // A granted permission skips tips, timestamps and the request entirely.
        boolean granted = ContextCompat.checkSelfPermission(activity, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            accept.run();
            return;
        }
        // A null or empty tip falls back to a decoded default text.
        final String finalTip = TextUtils.isEmpty(tip) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : tip;
        // Denied within the last day: do not ask again, point to the settings instead
        if (lastDeniedTime != 0 && (System.currentTimeMillis() - lastDeniedTime) < ONE_DAY_MILLIS) {
            // For example, a denial recorded 10 hours ago gives 36,000,000 ms, below 86,400,000,
            // so forbiddence runs and the settings tip appears. A value of 0 skips this check.
            AdLogger4.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            forbiddence.run();
            showSettingsTip(activity, finalTip);
            return;
        }
        // The current time is saved before asking, and requestTime is captured afterwards so the
        // callback can measure how fast the result came back.
        recordRequestTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
        markRequested(finalTip);
        final long requestTime = System.currentTimeMillis();
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{}))).rationale(
                new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, ShouldRequest shouldRequest) {
                        // Continues the request at once instead of showing a custom rationale.
                        shouldRequest.again(true);
                    }
                }
        ).callback(new PermissionUtils.FullCallback() {
                       @Override
                       public void onGranted(List<String> permissionsGranted) {
                           // Both outcomes clear the tip before running the caller's callback, so
                           // it never stays on screen after a result.
                           clearRequests();
                           accept.run();
                       }

                       @Override
                       public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                           clearRequests();
                           // A null list and an empty list both count as no denial.
                           boolean deniedForever = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                           boolean denied = permissionsDenied != null && permissionsDenied.size() > 0;
                           if (deniedForever && denied) {
                               // A denial arriving this fast came from the system without showing a prompt
                               boolean systemRefuse = System.currentTimeMillis() - requestTime < 500;
                               if (systemRefuse) {
                                   showSettingsTip(activity, finalTip);
                               }
                               forbiddence.run();
                           } else {
                               forbiddence.run();
                           }
                       }
                   }
        ).theme(ScreenUtils::setFullScreen).request();
    }

    /**
     * Every call persists now under the given key. Only the two decoded keys also update the
     * in-memory fields, and requestPermission reads the denial field for its one-day check.
     */
    public void recordRequestTime(String permission) {
        long now = System.currentTimeMillis();
        LongKeyValueStore store = new LongKeyValueStore(SdkFacade.getAppContext(),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        store.putLong(permission, now);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permission)) {
            lastRationaleTime = now;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(permission)) {
            lastDeniedTime = now;
        }
    }

}
