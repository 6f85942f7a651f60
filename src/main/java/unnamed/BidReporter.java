/*
 * Each setter replaces one static field. volatile makes the newest value visible to every thread,
 * though the fields are not updated together as one unit.
 */
package unnamed;

/**
 * 最近一次竞价广告的素材信息（标题、描述、应用名、产品 ID、隐私链接）与请求参数，随竞价结果一起上报
 */
public class BidReporter {
    /**
     * All fields stay null until their setter is called.
     */
    private static volatile String creativeTitle;
    private static volatile String desc;
    private static volatile String appName;
    private static volatile String productId;
    private static volatile String privacyInfo;
    private static volatile String sdkVersion;
    private static volatile String requestParams;

    public static void setCreativeTitle(String value) { creativeTitle = value; }

    public static void setDesc(String value) { desc = value; }

    public static void setAppName(String value) { appName = value; }

    public static void setProductId(String value) { productId = value; }

    public static void setPrivacyInfo(String value) { privacyInfo = value; }

    public static void setSdkVersion(String value) { sdkVersion = value; }

    public static void setRequestParams(String value) { requestParams = value; }
}
