/*
 * Interface through which the ad layer calls back into the host app, inheriting AdBase;
 * notifyUnsupported answers through a Boolean listener rather than a return value.
 */
package unnamed;

import android.content.Context;

/**
 * 广告层向宿主应用取的信息：所在城市、状态码，以及宿主不支持的能力
 */
public interface AppModuleCallback extends AdBase {

    String getCurrentCity();

    int getStatusCode(Context context);

    int getErrorCode(Context context);

    void notifyUnsupported(Context context, ResultCallback3<Boolean> loadListener);
}
