/*
 * Static lookups that read ComponentManager's user service and account provider on every call and
 * cache nothing, so each result follows login and logout at once.
 */
package unnamed;

import com.syvetor.basis.componentprovider.ComponentManager;

/**
 * 当前用户在广告配置里的身份，取自登录后保存的用户信息：用户类型（没有登录为 0，已登录为 1）、
 * 是否新用户（注册当天）、用户标签（账号来源渠道）
 */
public final class UserState {
    private UserState() {
    }

    public static int getUserType() {
        return ComponentManager.Companion.getInstance().getUserService().getUserInfo() == null ? 0 : 1;
    }

    public static boolean isNewUser() {
        UserInfo2 userInfo = ComponentManager.Companion.getInstance().getUserService().getUserInfo();
        return userInfo != null && DateUtils3.daysBetweenMillis(userInfo.registerTime, System.currentTimeMillis()) == 0;
    }

    public static String getUserTag() {
        return ComponentManager.Companion.getInstance().getAccountProvider().getChannel();
    }
}
