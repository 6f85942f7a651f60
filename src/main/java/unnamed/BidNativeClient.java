/*
 * Builds a server-to-server bid request from app, screen, network and device data and sends it one
 * of two ways: as a protobuf message through ProtoRequest, or as JSON through a Volley queue. Both
 * paths hand a GDTS2SBiddingBean.Resp to the caller's callback. requestBid picks the path from
 * AdConfigManager's switch. Both senders share getConnectionType, getAppName, isWxInstalled and
 * getSdkVersion to fill the same fields. The JSON path rebuilds its reply into the protobuf Resp,
 * so callers see one type, and the single instance lives in InstanceHolder and needs AppConfig's
 * context to exist before first use.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.googlecode.protobuf.format.JsonFormat;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BidNativeClient extends BaseBiddingSource {

    /**
     * Decoded once when the class initializes; isWxInstalled checks whether the package with this
     * name is present.
     */
    private static final String wxPackageName =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * This field name and the class name below are decoded once and read by getSdkVersion through
     * reflection; if either fails to resolve, the version is reported as an empty string.
     */
    private static final String sdkVersionFieldName =
            StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String sdkVersionClassName =
            StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Private so that only InstanceHolder creates the object; the context comes from AppConfig, so
     * it must be set up before getInstance is first called.
     */
    private BidNativeClient() {
        super(AppConfig.getAppContext());
    }

    // 获取网络类型，转换成广点通后台对应的int类型
    private int getConnectionType() {
        // Stays 0 for any type not listed below, such as 5G, no network or unknown, and also when
        // the lookup throws; for example WIFI maps to 2 and 4G to 6, while 3 is never returned.
        int connectionType = 0;

        try {
            NetworkUtils.NetworkType netType =
                    NetworkUtils.getNetworkType();
            if (netType == NetworkUtils.NetworkType.NETWORK_ETHERNET) {
                connectionType = 1;
            } else if (netType == NetworkUtils.NetworkType.NETWORK_WIFI) {
                connectionType = 2;
            } else if (netType == NetworkUtils.NetworkType.NETWORK_2G) {
                connectionType = 4;
            } else if (netType == NetworkUtils.NetworkType.NETWORK_3G) {
                connectionType = 5;
            } else if (netType == NetworkUtils.NetworkType.NETWORK_4G) {
                connectionType = 6;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return connectionType;
    }

    // PB版本
    private void sendBidRequest(
            String appId,
            String posId,
            String buyerId,
            ResultCallback3<GDTS2SBiddingBean.Resp> callback) {
        // Read once here and copied into the Device message below.
        int ect = getConnectionType();

        // 构建请求信息
        GDTS2SBiddingBean.Ext ext =
                GDTS2SBiddingBean.Ext.newBuilder()
                        .setBuyerId(StringUtils2.nullToEmpty(buyerId))
                        .setWxInstalled(isWxInstalled()) // 是否安装微信
                        .setOpensdkVer(getSdkVersion()) // 广点通联盟SDK的版本
                        .setSdkInfo(
                                GDTAdSdk.getGDTAdManger().getSDKInfo(posId))
                        .build();

        // Each string passes through nullToEmpty because protobuf builders throw on null values,
        // so a missing package name or app name becomes an empty field rather than an exception.
        GDTS2SBiddingBean.App app =
                GDTS2SBiddingBean.App.newBuilder()
                        .setId(StringUtils2.nullToEmpty(appId))
                        .setBundle(StringUtils2.nullToEmpty(AppUtils.getAppPackageName()))
                        .setName(StringUtils2.nullToEmpty(getAppName(AppConfig.getAppContext())))
                        .build();

        // Video size uses the app's usable screen area.
        GDTS2SBiddingBean.Video videoPb =
                GDTS2SBiddingBean.Video.newBuilder()
                        .setH(ScreenUtils.getAppScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .build();

        // Exactly one impression is sent, tagged with posId so the reply can be matched to that ad
        // slot.
        GDTS2SBiddingBean.Imp imp =
                GDTS2SBiddingBean.Imp.newBuilder()
                        .setBidfloorcur(
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setTagid(StringUtils2.nullToEmpty(posId)) // 上报代码位ID
                        .setVideo(videoPb)
                        .build();

        // Identifiers come from AppConfig's builder and DeviceInfoBuilder; null results become
        // empty strings.
        GDTS2SBiddingBean.DeviceExt deviceExt =
                GDTS2SBiddingBean.DeviceExt.newBuilder()
                        .setOaid(StringUtils2.nullToEmpty(AppConfig.getBuilder().getOaid()))
                        .setAndroidId(StringUtils2.nullToEmpty(DeviceInfoBuilder.getDeviceId(AppConfig.getAppContext())))
                        .build();

        // Country is a fixed decoded string, not read from the device.
        GDTS2SBiddingBean.Geo geo =
                GDTS2SBiddingBean.Geo.newBuilder()
                        .setCountry(
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .build();

        // Height is the full screen height while width is the app screen width; ifa is filled from
        // DeviceInfo.getImei.
        GDTS2SBiddingBean.Device device =
                GDTS2SBiddingBean.Device.newBuilder()
                        .setUa(StringUtils2.nullToEmpty(DeviceInfo.getWebUserAgent()))
                        .setH(ScreenUtils.getScreenHeight())
                        .setW(ScreenUtils.getAppScreenWidth())
                        .setConnectiontype(ect)
                        .setIfa(StringUtils2.nullToEmpty(DeviceInfo.getImei(AppConfig.getAppContext())))
                        .setMake(StringUtils2.nullToEmpty(Build.MANUFACTURER))
                        .setModel(StringUtils2.nullToEmpty(Build.MODEL))
                        .setOsv(StringUtils2.nullToEmpty(android.os.Build.VERSION.RELEASE))
                        .setOs(
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setDevicetype(
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setLanguage(
                                StringDecoder.decode(new byte[]{}, new byte[]{}))
                        .setGeo(geo)
                        .setExt(deviceExt)
                        .build();


        // Assembled last because each nested message must already be built; the request carries
        // one imp.
        GDTS2SBiddingBean.Req pbRequest =
                GDTS2SBiddingBean.Req.newBuilder()
                        .setExt(ext)
                        .setApp(app)
                        .addImp(imp)
                        .setDevice(device)
                        .build();

        // 发送请求
        String token = DeviceInfoBuilder.buildSignedToken(
                DeviceInfoBuilder.getPlatformName(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The signed token is passed as the API path. On success the parsed Resp goes to the
        // callback unchanged; on failure only error.getMessage() is forwarded, and that message
        // can be null.
        ProtoRequest
                .newBuilder(context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setPayload(pbRequest)
                .setApiPath(token)
                .setRetryCount(1)
                .setResponseCallback(
                        response -> {
                            // log
                            if (AdLogger4.isDebugEnabled()) {
                                // Turning the reply into JSON text costs work, so it happens only
                                // when debug logging is on.
                                AdLogger4.log(
                                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + JsonFormat.printToString(response));
                            }
                            // call back
                            callback.onSuccess(response);
                        })
                .setListener(error -> callback.onFail(error.getMessage()))
                .build()
                .send();
    }

    /**
     * Returns the one shared instance; the first call triggers its construction through
     * InstanceHolder.
     */
    public static BidNativeClient getInstance() {
        return BidNativeClient.InstanceHolder.getInstance();
    }

    /**
     * 判断App是否安装
     */
    public static boolean isPackageInstalled(String packageName) {
        // Null or empty names return false without querying the package manager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        PackageInfo packageInfo;
        try {
            PackageManager pm = AppConfig.getAppContext().getPackageManager();
            // GET_GIDS only adds group ids to the result; any Throwable, including the not-found
            // case, counts as not installed.
            packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_GIDS);
        } catch (Throwable e) {
            packageInfo = null;
        }
        return packageInfo != null;
    }

    public static String getSdkVersion() {
        try {
            // Loads the class by its decoded name and reads the named field, including a private
            // one, since setAccessible is called.
            Class<?> versionClass = Class.forName(sdkVersionClassName);
            Field versionField = versionClass.getDeclaredField(sdkVersionFieldName);
            versionField.setAccessible(true);
            // For a static field, Field.get ignores its argument, so passing the Class object
            // works.
            Object obj = versionField.get(versionClass);
            if (obj != null) {
                // A non-String value throws ClassCastException here, which the catch turns into
                // the empty-string result.
                return (String) obj;
            }
        } catch (Throwable throwable) {
        }
        // Reached for a null field value or any failure in the lookup.
        return "";
    }

    public static boolean isWxInstalled() {
        return isPackageInstalled(wxPackageName);
    }

    private String getAppName(Context context) {
        // Starts empty, so if both lookups fail an empty name is returned.
        String name = "";
        try {
            name = AppUtils.getAppName();
        } catch (Exception e) {
        }

        try {
            // The label lookup runs only when AppUtils gave nothing, including when it threw.
            if (TextUtils.isEmpty(name)) {
                name = context.getApplicationInfo()
                        .loadLabel(context.getPackageManager())
                        .toString();
            }
        } catch (Exception e) {
        }
        return name;
    }

    @Override
    public String getSourceKey() {
        return null;
    }

    // JSON版本
    private void sendJsonBidRequest(String appId, String posId, String buyerId, String buyerIp, ResultCallback3<GDTS2SBiddingBean.Resp> callback) {
        // Carries the same data as sendBidRequest, but in plain BidRequest fields; unlike the
        // protobuf path, nulls are left in place and buyerIp is included.
        BidRequest bidRequest = new BidRequest();
        // requestId and impId both take ErrorReporter.getDeviceId(), so they carry the same value
        // on each request.
        bidRequest.requestId = ErrorReporter.getDeviceId();

        List<BidRequest.Imp> imps = new ArrayList<>();
        BidRequest.Imp imp = new BidRequest.Imp();
        imp.impId = ErrorReporter.getDeviceId();
        imp.bidFloorCurrency = StringDecoder.decode(new byte[]{}, new byte[]{});
        BidRequest.Imp.Video video = new BidRequest.Imp.Video();
        video.height = ScreenUtils.getAppScreenHeight();
        video.width = ScreenUtils.getAppScreenWidth();
        imp.video = video;
        imp.tagId = posId;
        imps.add(imp);
        bidRequest.imps = imps;

        BidRequest.App app = new BidRequest.App();
        app.appId = appId;
        app.bundleId = AppUtils.getAppPackageName();
        app.name = getAppName(AppConfig.getAppContext());
        bidRequest.app = app;

        BidRequest.Device device = new BidRequest.Device();
        device.userAgent = DeviceInfo.getWebUserAgent();
        device.height = ScreenUtils.getScreenHeight();
        device.width = ScreenUtils.getAppScreenWidth();
        device.connectionType = getConnectionType();
        device.advertisingId = DeviceInfo.getImei(AppConfig.getAppContext());
        // Hashes the value put in advertisingId just above, so that field must be set first.
        device.didMd5 = Md5Util.md5(device.advertisingId);
        device.ip = buyerIp;
        BidRequest.Device.Geo geo = new BidRequest.Device.Geo();
        geo.country = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.geo = geo;
        device.make = Build.MANUFACTURER;
        device.model = Build.MODEL;
        device.operatingSystem = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.osVersion = android.os.Build.VERSION.RELEASE;
        device.deviceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        device.language = StringDecoder.decode(new byte[]{}, new byte[]{});
        BidRequest.Device.DeviceExt deviceExt = new BidRequest.Device.DeviceExt();
        deviceExt.oaid = AppConfig.getBuilder().getOaid();
        deviceExt.androidId = DeviceInfoBuilder.getDeviceId(AppConfig.getAppContext());
        device.ext = deviceExt;
        bidRequest.device = device;

        BidRequest.AppExt ext = new BidRequest.AppExt();
        ext.buyerId = buyerId;
        ext.wxInstalled = isWxInstalled();
        ext.opensdkVer = getSdkVersion();
        ext.sdkInfo = GDTAdSdk.getGDTAdManger().getSDKInfo(posId);
        bidRequest.ext = ext;

        String bidUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        try {
            // fastjson turns the object into text, which is parsed into an org.json object because
            // Volley's JsonObjectRequest takes a JSONObject body; a failure here reaches the outer
            // catch and nothing is sent.
            JSONObject bidRequestJson = new JSONObject(com.alibaba.fastjson.JSON.toJSONString(bidRequest));
            // log
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidUrl);
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidRequestJson.toString());
            AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            JsonObjectRequest jsonRequest = new JsonObjectRequest(
                    Request.Method.POST,
                    bidUrl,
                    bidRequestJson,
                    response -> {
                        // log
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidUrl);
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response.toString());
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        try {
                            // Rebuilds the JSON reply into the protobuf Resp so callers of
                            // requestBid get the same type from either path; any missing string
                            // key becomes an empty string.
                            GDTS2SBiddingBean.Resp.Builder respBuilder = GDTS2SBiddingBean.Resp.newBuilder()
                                    .setId(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setBidid(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setCur(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setToken(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                    .setNbr(response.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));

                            JSONArray seatBidArray = response.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // A missing or empty array leaves the Resp with no seat bids, and it
                            // is still passed to onSuccess.
                            if (seatBidArray != null && seatBidArray.length() > 0) {
                                for (int i = 0; i < seatBidArray.length(); i++) {
                                    JSONObject seatBidObj = seatBidArray.optJSONObject(i);
                                    // Entries that are not JSON objects are skipped, and the loop
                                    // moves on to the next index.
                                    if (seatBidObj != null) {
                                        GDTS2SBiddingBean.SeatBid.Builder seatBidBuilder = GDTS2SBiddingBean.SeatBid.newBuilder()
                                                .setSeat(seatBidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""));
                                        JSONArray bidArray = seatBidObj.optJSONArray(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                        if (bidArray != null && bidArray.length() > 0) {
                                            for (int j = 0; j < bidArray.length(); j++) {
                                                JSONObject bidObj = bidArray.optJSONObject(j);
                                                if (bidObj != null) {
                                                    // The price is read as a string and parsed, so text
                                                    // that isn't a number throws NumberFormatException
                                                    // and the catch below reports it through onFail. A
                                                    // missing h or w falls back to the request's device
                                                    // height or width; for example, a bid without h on a
                                                    // 2340-pixel-high screen gets 2340.
                                                    GDTS2SBiddingBean.Bid.Builder bidBuilder = GDTS2SBiddingBean.Bid.newBuilder()
                                                            .setPrice(Double.parseDouble(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))))
                                                            .setLurl(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setNurl(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setId(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setImpid(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setCid(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setCrid(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setBundle(bidObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))
                                                            .setH(bidObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.height))
                                                            .setW(bidObj.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), bidRequest.device.width));
                                                    seatBidBuilder.addBid(bidBuilder.build());
                                                }
                                            }
                                        }
                                        // Added even when it holds no bids.
                                        respBuilder.addSeatbid(seatBidBuilder.build());
                                    }
                                }
                            }
                            callback.onSuccess(respBuilder.build());
                        } catch (Exception e) {
                            // Any parse error ends the call with a failure instead of a partial
                            // response.
                            callback.onFail(e.getMessage());
                        }
                    },
                    error -> {
                        // Starts with a decoded default, which is replaced by the error's own
                        // message when an error object is given.
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                        if (error != null) {
                            msg = error.getMessage();
                        }
                        // log
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidUrl);
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        AdLogger4.log(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        callback.onFail(msg);
                    }
            );
            // Volley runs the request asynchronously; each listener above ends by calling
            // onSuccess or onFail.
            RequestQueues.getAppRequestQueue().add(jsonRequest);
        } catch (Exception e) {
            // Covers failures before the request is queued, so the callback still hears about
            // them.
            callback.onFail(e.getMessage());
        }
    }

    public void requestBid(String appId, String posId, String buyerId, String buyerIp, ResultCallback3<GDTS2SBiddingBean.Resp> callback) {
        // When the switch is true, JSON is sent including buyerIp; otherwise the protobuf path is
        // used and buyerIp is not sent.
        if (AdConfigManager.sharedInstance().isShowSwitch()) {
            sendJsonBidRequest(appId, posId, buyerId, buyerIp, callback);
        } else {
            sendBidRequest(appId, posId, buyerId, callback);
        }
    }

    /**
     * Holder class whose static field is created when the class first initializes. That happens on
     * the first getInstance call and runs once, so all callers share one object.
     */
    public static class InstanceHolder {

        private static final BidNativeClient instance = new BidNativeClient();

        private InstanceHolder() {}

        public static BidNativeClient getInstance() {
            return instance;
        }
    }
}
