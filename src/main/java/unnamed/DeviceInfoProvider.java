/*
 * Reads the saved click id and its source from the private attribution preferences and wraps them
 * in a ClickIdData, with the two middle fields left null.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 归因 SDK 保存的点击信息：click id 和它的来源，存在 {@link ClickIdConstants#clickIdSpName} 里；没有保存过时各项为空
 */
public final class DeviceInfoProvider {
    private DeviceInfoProvider() {
    }

    public static ClickIdData getDeviceInfo(Context context) {
        SharedPreferences sp = context.getSharedPreferences(ClickIdConstants.clickIdSpName, Context.MODE_PRIVATE);
        // Absent keys yield null for both the id and the source string passed to parseClickIdFrom.
        return new ClickIdData(sp.getString(ClickIdConstants.clickIdKey, null), null, null,
                ClickIdData.parseClickIdFrom(sp.getString(ClickIdConstants.clickIdSourceKey, null)));
    }
}
