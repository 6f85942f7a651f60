/*
 * Asks for a runtime permission and, once it is granted, opens a debug tool panel holding an
 * information-edit item bound to the host activity; on denial it shows a toast, preceded by a
 * message when the denial is permanent. The host activity is stored at construction and read back
 * through the static accessor, which the anonymous permission callback uses. A separate static
 * helper maps the host value from DeviceInfoHelper2 to a label.
 */
package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.debugtool.model.DebugModel;
import com.syvetor.main.debug.InformationEdit;

import java.util.List;

public class DebugToolLauncher {

    /**
     * Activity given at construction; it is the context for the denial message and toast, and the
     * information-edit item is created for it.
     */
    private Activity hostActivity;

    public DebugToolLauncher(Activity activity) {
        this.hostActivity = activity;
    }

    /**
     * Static accessor that lets the anonymous callback reach the host activity through
     * DebugToolLauncher.this.
     */
    public static Activity getHostActivity(DebugToolLauncher launcher) {
        return launcher.hostActivity;
    }

    // Maps the current host value to its label; any other value gives an empty string.
    public static String resolveChannel() {
        // The host value is compared against the decoded constants and AppConfigKeys.cfgRoute in
        // order, and the first match decides the returned label.
        String channel = DeviceInfoHelper2.getHost(true);
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (AppConfigKeys.cfgRoute.equals(channel)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(channel)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        return "";
    }

    /**
     * The rationale handler always asks again, and the theme callback makes the request's activity
     * full screen before the system prompt appears.
     */
    public void requestPermissionsAndShow() {
        PermissionUtils.permission(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .rationale((activity1, shouldRequest) -> shouldRequest.again(true)).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        // A permanent denial adds a message before the toast; the toast itself is
                        // shown on every denial.
                        if (!permissionsDeniedForever.isEmpty()) {
                            AppContextProvider.showMessage(DebugToolLauncher.getHostActivity(DebugToolLauncher.this), StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                        }
                        ToastFactory.showToast(DebugToolLauncher.getHostActivity(DebugToolLauncher.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        // Builds the debug model with the application context, appends the
                        // information-edit item for the host activity, then shows and starts the
                        // tool.
                        DebugToolFactory.create(AppContextProvider.getContext()).show(DebugModel.newDebugModel(AppContextProvider.getContext(), StringDecoder.decode(new byte[]{}, new byte[]{})).appendItem(InformationEdit.create(DebugToolLauncher.getHostActivity(DebugToolLauncher.this)))).start();
                    }
                }).theme(ScreenUtils::setFullScreen).request();
    }
}
