/*
 * Process-wide singleton that requests one permission group and sends the user to this app's
 * system settings page after refusals. The constructor loads two timestamps from an MMKV store. If
 * the permissions are already granted, requestPermission runs grantedAction at once. Otherwise, if
 * lastDeniedTime is nonzero and under a day old, it runs deniedAction and shows the settings
 * dialog. In every other case it records a request time, shows the tip and asks through
 * PermissionUtils; both result callbacks clear the tip first.
 */
package unnamed;

import com.talratra.guang.standard.PermissionTipDialog;

import android.app.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.util.List;

/**
 * 权限守卫工具类：权限申请、引导文案展示、被拒后引导到设置页
 */
public class PermissionGuard {

    // <editor-fold desc="常量定义">
    private static final String storedKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Equals 86,400,000 ms, the window that requestPermission compares the age of lastDeniedTime
     * against.
     */
    private static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;
    /**
     * saveTipContent passes text to its show method and clearTip calls its runPendingTask, so the
     * two calls bracket the system prompt.
     */
    private final PermissionTipDisplayer tipStore;

    // 缓存：指定权限的最后一次请求时间
    private long lastRequestTime;
    /**
     * Zero means nothing stored. Only recordRequestTime refreshes these copies, and only for its
     * two matching keys, so other writes to the store go unseen by this instance.
     */
    private long lastDeniedTime;
    // </editor-fold>

    // <editor-fold desc="权限键值嵌套接口">
    /**
     * 权限相关键值常量
     */
    public interface PrefKeys {
        String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
    // </editor-fold>

    // <editor-fold desc="初始化方法">
    private PermissionGuard() {
        // 从SP读取该权限的最后一次请求时间
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));

        // 读取缓存的时间
        lastRequestTime = mmkv.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // Runs once, because getInstance builds only one instance, so these values are read from
        // storage a single time.
        lastDeniedTime = mmkv.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

        tipStore = new PermissionTipDisplayer();
    }
    // </editor-fold>

    // <editor-fold desc="UI弹窗相关">
    private void showSettingsDialog(Context activity, String tipContent) {
        // Casts the context to Activity, so a non-Activity context throws ClassCastException here.
        PermissionTipDialog dialog = new PermissionTipDialog((Activity) activity);
        dialog.show(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                tipContent,
                () -> {
                    ToastUtils.showLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 跳转系统设置页
                    Intent intent =
                            new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Uri.fromParts pairs a decoded scheme with this app's package name, so the
                    // settings intent targets this app; the empty second lambda means cancelling
                    // does nothing more.
                    intent.setData(Uri.fromParts(StringDecoder.decode(new byte[]{}, new byte[]{}), activity.getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                },
                () -> {

                }
        );

    }

    /**
     * Static wrapper that the anonymous permission callback uses to reach showSettingsDialog on
     * the given guard.
     */
    public static void showSettingsTip(PermissionGuard guard, Context context, String tipContent) {
        guard.showSettingsDialog(context, tipContent);
    }
    // </editor-fold>

    // <editor-fold desc="公开方法">
    // 单例模式
    private static volatile PermissionGuard instance;



    /**
     * Double-checked locking; the volatile field ensures other threads see a fully built instance,
     * whose constructor reads storage on first call.
     */
    public static PermissionGuard getInstance() {
        if (instance == null) {
            synchronized (PermissionGuard.class) {
                if (instance == null) {
                    instance = new PermissionGuard();
                }
            }
        }
        return instance;
    }

    /**
     * 申请权限；上次记录的时间在一天内时不再申请，直接弹出设置页引导
     */
    public void requestPermission(Context context,
                                  String tipContent,
                                  Runnable grantedAction,
                                  Runnable deniedAction) {
        // PermissionUtils.isGranted returns true only when every permission passed is granted, so
        // both decoded permissions must be held to skip the request.
        if (PermissionUtils.isGranted(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            grantedAction.run();
            return;
        }

        // A null or empty tip falls back to decoded default text, used for both the tip and the
        // settings dialog.
        String finalTip = TextUtils.isEmpty(tipContent) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : tipContent;

        // 一天内已记录过，则直接引导到设置页
        long thressTime = System.currentTimeMillis() - lastDeniedTime;
        // Example: lastDeniedTime set 5 hours ago gives 18,000,000 ms, below 86,400,000, so the
        // system prompt is skipped.
        if (lastDeniedTime != 0 && thressTime < ONE_DAY_MILLIS) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            deniedAction.run();
            showSettingsDialog(context, finalTip);
            return;
        }

        // 保存请求时间
        recordRequestTime(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Shows the tip before the system prompt appears, and the result callbacks clear it
        // afterwards.
        saveTipContent(finalTip);

        // Captured just before the request so onDenied can measure how fast the refusal came back.
        long requestPermissionTime = System.currentTimeMillis();

        // The rationale handler calls again(true), so the request goes ahead after a rationale
        // instead of stopping.
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode(new byte[]{}, new byte[]{})))
                .rationale((activity, shouldRequest) -> shouldRequest.again(true)) // 允许用户重新授权
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        clearTip();
                        grantedAction.run();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        clearTip();

                        boolean alwaysDenied = !permissionsDeniedForever.isEmpty();
                        boolean simpleDenied = !permissionsDenied.isEmpty();

                        // 系统未弹框就立即返回拒绝时，引导到设置页
                        long requestDifferent = System.currentTimeMillis() - requestPermissionTime;
                        // Example: both lists nonempty and a reply after 300 ms means the system
                        // showed no prompt, so the settings tip opens; at 800 ms it does not.
                        // deniedAction runs either way.
                        if (alwaysDenied && simpleDenied && requestDifferent < 500) {
                            showSettingsTip(PermissionGuard.this, context, finalTip);
                        }

                        deniedAction.run();

                    }


                })
                .theme(ScreenUtils::setFullScreen)
                .request();
    }

    /**
     * 显示权限引导文案
     */
    public void saveTipContent(String tipContent) {
        // Stores nothing itself; the text only goes to the displayer.
        tipStore.show(tipContent);
    }

    /**
     * 记录指定键的请求时间
     */
    public void recordRequestTime(String key) {
        long currentTime = System.currentTimeMillis();
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        mmkv.putLong(key, currentTime);
        // The value is always persisted under the key, but it is mirrored into a field only when
        // the key equals one of the two decoded keys.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastRequestTime = currentTime;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(key)) {
            lastDeniedTime = currentTime;
        }
    }

    /**
     * 获取指定键记录的请求时间
     */
    public long getRequestTime(String key) {
        // Reads straight from storage and returns 0 when absent, unlike the cached fields.
        MMKV mmkv = MmkvProvider.getInstance().getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return mmkv.getLong(key, 0);
    }

    /**
     * 清空引导提示
     */
    public void clearTip() {
        tipStore.runPendingTask();
    }
    // </editor-fold>
}
