/*
 * Builds a server-to-server bid request for one placement, posts it as JSON through
 * JsonRequestBuilder and hands the parsed result to a ResultCallback3. requestBid fills an
 * S2SRequest with a single impression, app details, device details and the caller's token. The
 * device details cover identifiers with their MD5 hashes, screen size and network type. The
 * request is serialized with fastjson into an org.json object and sent to a URL built by
 * DeviceInfoBuilder. One shared instance is created through a holder class and bound to
 * SdkFacade's application context.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SRequest;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class S2SBidRequester extends BaseApi2 {

    // 根据网络类型返回标准值
    private int getConnectionType() {
        // Maps NetworkUtils types to codes: ethernet 101, wifi 100, 2G 2, 3G 3 and 4G 4. Any other
        // type, or an exception, leaves 0.
        int connectionType = 0;
        try {
            NetworkUtils.NetworkType networkType =
                    NetworkUtils.getNetworkType();
            if (networkType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                connectionType = 101;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                connectionType = 100;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_2G) {
                connectionType = 2;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_3G) {
                connectionType = 3;
            } else if (networkType == NetworkUtils.NetworkType.NETWORK_4G) {
                connectionType = 4;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connectionType;
    }


    public static S2SBidRequester getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The JVM initializes this holder only on the first access to INSTANCE, so the instance is
     * created lazily and once without explicit locking.
     */
    private static class SingletonHolder {

        static final S2SBidRequester INSTANCE = new S2SBidRequester();

        private SingletonHolder() {
        }

        static S2SBidRequester getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }


    private S2SBidRequester() {
        super(SdkFacade.getAppContext());
    }

    public String getApiPath() {
        return null;
    }


    /**
     * Tries AppUtils.getAppName, then the application label from PackageManager if that is empty.
     * Failures in either step are ignored, so the result can be empty.
     */
    private String getAppName(Context context) {
        String app_name = "";

        try {
            app_name = AppUtils.getAppName();
        } catch (Exception e) {
        }

        try {
            if (TextUtils.isEmpty(app_name)) {
                app_name = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            }
        } catch (Exception e) {
        }

        return app_name;
    }


    /**
     * Results arrive only through callback: onSuccess gets the parsed response and onFail gets the
     * Volley error message. If building the JSON object throws JSONException, neither is called.
     */
    public final void requestBid(String packManagerAppId,
                                 String placementId,
                                 String token,
                                 ResultCallback3<S2SResultResponse> callback) {

        S2SRequest s2SRequest = new S2SRequest();

        S2SRequest.Imp imp = new S2SRequest.Imp();
        imp.placementid = placementId;
        imp.displaymanager = StringDecoder.decode(new byte[]{}, new byte[]{});
        imp.displaymanagerver = StringDecoder.decode(new byte[]{}, new byte[]{});
        imp.bidfloorcur = StringDecoder.decode(new byte[]{}, new byte[]{});

        List<S2SRequest.Imp> imps = new ArrayList<>();
        imps.add(imp);
        s2SRequest.imp = imps;

        S2SRequest.App app = new S2SRequest.App();
        app.id = packManagerAppId;
        app.ver = AppUtils.getAppVersionName();
        app.bundle = AppUtils.getAppPackageName();
        app.orientation = 1;
        // context is a field inherited through BaseApi2.
        app.name = getAppName(context);
        s2SRequest.app = app;

        S2SRequest.Device device = new S2SRequest.Device();
        device.ua = DeviceInfo.getWebUserAgent();
        device.devicetype = 1;
        device.brand = Build.BRAND;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.os = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.osv = Build.VERSION.RELEASE;
        device.h = ScreenUtils.getScreenHeight();
        // w uses the app screen width, while scrennwidth below uses the full screen width, so the
        // two can differ.
        device.w = ScreenUtils.getAppScreenWidth();
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});
        // mccmnc is filled only when the operator name equals one of three decoded names;
        // otherwise it stays unset.
        String simOperatorByMnc = PhoneUtils.getSimOperatorByMnc();
        // 按运营商名称设置 mccmnc
        if (simOperatorByMnc.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            device.mccmnc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (simOperatorByMnc.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            device.mccmnc = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (simOperatorByMnc.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            device.mccmnc = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        device.connectiontype = getConnectionType();

        String imei = DeviceInfo.getImei(SdkFacade.getAppContext());
        device.imei = imei;
        // Each identifier is sent both raw and as its Md5Util hash.
        device.imeimd5 = Md5Util.md5(imei);

        String oaid = SdkFacade.getBuilder().getOaid();
        device.oaid = oaid;
        device.oaidmd5 = Md5Util.md5(oaid);

        String deviceId = DeviceInfo.getDeviceId(SdkFacade.getAppContext());
        device.dpid = deviceId;
        device.dpidmd5 = Md5Util.md5(deviceId);

        device.screenheight = ScreenUtils.getScreenHeight();
        device.scrennwidth = ScreenUtils.getScreenWidth();
        s2SRequest.device = device;

        s2SRequest.sdkToken = token;

        //拼接 Url
        String platformName = DeviceInfoBuilder.getPlatformName();
        String firstSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
        String secondSegment = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The request URL is built from the platform name plus two decoded segments.
        String url = DeviceInfoBuilder.buildSignedToken(platformName, firstSegment, secondSegment);

        try {

            // fastjson serializes the bean to a string, which is parsed again into the org.json
            // type that setParams takes.
            JSONObject jsonObject = new JSONObject(JSON.toJSONString(s2SRequest));

            JsonRequestBuilder.createBuilder(context)
                    .setApiPath(url)
                    .setParams(jsonObject)
                    .setRetryCount(Request.Method.POST)
                    .setResponseCallback((JSONObject respJson) -> {
                        String response = respJson.toString();
                        // The response JSON is turned back into a string and bound to
                        // S2SResultResponse by fastjson.
                        S2SResultResponse remoteResponse = JSON.parseObject(response, S2SResultResponse.class);
                        callback.onSuccess(remoteResponse);
                    })
                    .setListener((VolleyError error) -> {
                        callback.onFail(error.getMessage());
                    })
                    .build()
                    .send();

        } catch (JSONException e) {
        }
    }

}
