package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter {

    private Map<String, Object> buildDeviceParams() {
        Map<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String osType = StringDecoder.decode(new byte[]{}, new byte[]{});
        String osVersion = Build.VERSION.RELEASE;
        params.put(osType, osVersion == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : osVersion);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                osVersion == null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : osVersion);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonReportUtils.getManufacturer());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), JsonReportUtils.getManufacturer());


        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Build.BRAND);
        String deviceModel = Build.MODEL;
        if (TextUtils.isEmpty(deviceModel)) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceModel.trim());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), deviceModel.trim());
        }
        try {
            PackageInfo packageInfo = SdkFacade.getAppContext().getPackageManager().getPackageInfo(SdkFacade.getAppContext().getPackageName(), 0);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionCode);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), packageInfo.versionName);
        } catch (Exception ignored) {
        }

        DisplayMetrics displayMetrics = SdkFacade.getAppContext().getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        try{
            WindowManager windowManager = (WindowManager) SdkFacade.getAppContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Display display = windowManager.getDefaultDisplay();
            int surfaceRotation = display.getRotation();
            // Prefer the real screen size, including system decorations, where available
            if (Build.VERSION.SDK_INT >= 17) {
                Point size = new Point();
                display.getRealSize(size);
                width = size.x;
                height = size.y;
            }
            params.put(StringDecoder.decode(new byte[]{9, 69, 81, 75, 93, 84, 88, 105, 69, 91, 73, 66, 90}, new byte[]{}),
                    JsonReportUtils.computeScreenParam(surfaceRotation , width , height));
            params.put(StringDecoder.decode(new byte[]{9, 69, 81, 75, 93, 84, 88, 105, 90, 87, 68, 81, 90, 77}, new byte[]{}),
                    JsonReportUtils.chooseAlternate(surfaceRotation , width , height));
            params.put(StringDecoder.decode(new byte[]{85, 91, 109, 74, 91, 67, 83, 83, 92, 109, 90, 95, 86, 77, 80}, new byte[]{}),
                    JsonReportUtils.computeScreenParam(surfaceRotation , width , height));
            params.put(StringDecoder.decode(new byte[]{85, 91, 109, 74, 91, 67, 83, 83, 92, 109, 69, 83, 91, 94, 80, 69}, new byte[]{}),
                    JsonReportUtils.chooseAlternate(surfaceRotation , width , height));
        } catch (Exception e) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(width));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(height));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(width));
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), Integer.valueOf(height));
        }
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getEnvName());
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 30310);
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return Collections.unmodifiableMap(params);
    }

    public static void reportFull2(AdPositionInfo adPositionInfo) {
        if (null == adPositionInfo) {
            return;
        }
        JSONObject event = new JSONObject();
        try {
            fillCommonFields(adPositionInfo, event);
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getBidSuccessFlag());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPriceKeyBean());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getEcpmFloor());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPredictId());
            event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getPriorityMid());
            if (null != adPositionInfo.getEcpmTimestamp()) {
                event.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPositionInfo.getEcpmTimestamp());
            }
            putExtras(event, adPositionInfo);
            getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportBasic3(AdPositionInfo adPositionInfo) {
        if (null == adPositionInfo) {
            return;
        }
        JSONObject event = new JSONObject();
        fillCommonFields(adPositionInfo, event);
        putExtras(event, adPositionInfo);
        getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), event);
    }

}
