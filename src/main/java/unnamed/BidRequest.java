/*
 * Holds the JSON body of an ad bid request as plain public fields, each tied by @JSONField to a
 * fixed key, so Java names can change without changing the JSON. The request carries an id,
 * optional currencies, the app, a list of impressions and the device, plus an ext block of buyer
 * and SDK flags. Nested static classes mirror that JSON nesting. There are no methods, so callers
 * fill or read the fields directly. @Nullable only marks fields that may be left unset and
 * enforces nothing.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class BidRequest {

    @JSONField(name = "cur")
    @Nullable
    public List<String> currencies;

    @JSONField(name = "id")
    public String requestId;

    @JSONField(name = "app")
    public App app;

    @JSONField(name = "imp")
    public List<Imp> imps;

    @JSONField(name = "device")
    public Device device;
    @JSONField(name = "ext")
    public AppExt ext;

    /**
     * Boolean wrappers here, not boolean, so an unset flag stays null instead of becoming false.
     */
    public static class AppExt{
        @JSONField(name = "buyer_id")
        public String buyerId;
        @JSONField(name = "sdk_info")
        @Nullable
        public String sdkInfo;
        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportH265;
        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;
        @JSONField(name = "opensdk_ver")
        @Nullable
        public String opensdkVer;
        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportSplashZoomout;
    }


    /**
     * Primitive int fields (h, w, connectiontype) read as 0 when the key is absent, so 0 also
     * means unknown.
     */
    public static class Device {

        @JSONField(name = "ip")
        public String ip;
        @JSONField(name = "ipv6")
        public String ipv6;

        @JSONField(name = "geo")
        @Nullable
        public Geo geo;

        @JSONField(name = "ua")
        public String userAgent;

        @JSONField(name = "devicetype")
        @Nullable
        public String deviceType;

        @JSONField(name = "ext")
        public DeviceExt ext;

        /**
         * Starts with a decoded default, and a parsed or assigned value replaces it.
         */
        @JSONField(name = "os")
        @Nullable
        public String operatingSystem = StringDecoder.decode(new byte[]{}, new byte[]{});

        @JSONField(name = "osv")
        @Nullable
        public String osVersion;

        @JSONField(name = "didmd5")
        public String didMd5;
        @JSONField(name = "ifa")
        public String advertisingId;
        @JSONField(name = "language")
        @Nullable
        public String language;
        @JSONField(name = "model")
        @Nullable
        public String model;
        @JSONField(name = "make")
        @Nullable
        public String make;
        @JSONField(name = "h")
        public int height;
        @JSONField(name = "w")
        public int width;
        @JSONField(name = "connectiontype")
        public int connectionType;

        /**
         * Device-level ids and time zone, carried under the device's own ext key rather than the
         * request's.
         */
        public static class DeviceExt{
            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;
            @JSONField(name = "android_id")
            public String androidId;
            @JSONField(name = "oaid")
            public String oaid;
        }

        /**
         * Coordinates are kept as strings, and longitude is read from the key "long".
         */
        public static class Geo{
            @JSONField(name = "country")
            public String country;
            @JSONField(name = "long")
            public String lon;
            @JSONField(name = "lat")
            public String lat;
        }
    }

    public static class App {
        @JSONField(name = "id")
        public String appId;

        @JSONField(name = "name")
        @Nullable
        public String name;

        @JSONField(name = "bundle")
        public String bundleId;
    }

    public static class Imp {
        @JSONField(name = "id")
        public String impId;

        @JSONField(name = "video")
        @Nullable
        public Video video;

        @JSONField(name = "bidfloorcur")
        public String bidFloorCurrency;
        @JSONField(name = "tagid")
        public String tagId;

        /**
         * Durations are Integer, so they may be absent (null), while width and height are int and
         * default to 0.
         */
        public static class Video {

            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxDuration;
            @JSONField(name = "w")
            public int width;
            @JSONField(name = "minduration")
            @Nullable
            public Integer minDuration;
            @JSONField(name = "h")
            public int height;
        }
    }


}
