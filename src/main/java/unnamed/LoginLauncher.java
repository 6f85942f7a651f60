package unnamed;

import android.content.Context;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

/**
 * 登录启动器组件
 */
public interface LoginLauncher {

    /**
     * 启动登录流程
     * 
     * @param fromPosition 来源标识
     * @param context 上下文对象
     * @param callback 登录结果回调
     */
    void launch(String fromPosition, Context context, LoginCallback callback);

}
