/*
 * Implements the app-module callback on top of BaseAdLauncher: init only defers to the parent, the
 * city comes from the user service's current user info, both code getters return a fixed -1, and
 * notifyUnsupported fails the listener at once.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.talratra.guang.base.beans.UserInfo;

public class AppModuleImpl extends BaseAdLauncher implements AppModuleCallback {


    @Override
    public void init(Application application) {
        super.init(application);
    }

    @Override
    public String getCurrentCity() {
        // Only the user info is null-checked; the service returned by ServiceLocator is used as
        // is.
        UserService userService = ServiceLocator.get(UserService.class);
        UserInfo userInfo = userService.getUserInfo();
        if (userInfo != null) {
            return userInfo.getCurrentCity();
        }
        return null;
    }

    @Override
    public int getStatusCode(Context context) {
        // Fixed -1 whatever the context, the same as getErrorCode.
        return -1;
    }

    @Override
    public int getErrorCode(Context context) {
        return -1;
    }

    /**
     * 直接以失败回调
     *
     * @param context      context
     * @param loadListener loadListener
     */
    @Override
    public void notifyUnsupported(Context context, ResultCallback3<Boolean> loadListener) {
        // A null listener is ignored, so nothing is reported at all.
        if (loadListener != null) {
            loadListener.onFail(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
