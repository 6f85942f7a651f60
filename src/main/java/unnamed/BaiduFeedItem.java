/*
 * Wraps a BaiduInfoData so it can serve as a MultiItemEntity for a multi-type list adapter and as
 * InfoData, forwarding nearly every getter to the wrapped object. getItemType picks a layout code
 * (video, multi image or single image) from the native ad's type and image list sizes.
 * handleImpression and handleClick forward view events to the wrapped data, and the click handler
 * also records a Sensors auto-track click for the view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.talratra.guang.content.baidu.BaiduInfoData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

public class BaiduFeedItem implements MultiItemEntity, InfoData {
    public static final int TYPE_MULTI_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_SINGLE_IMAGE = 2;

    /**
     * Set only in the constructor and dereferenced by every getter, so a null argument fails at
     * the first use, not at construction.
     */
    private final BaiduInfoData baiduInfo;

    public BaiduFeedItem(BaiduInfoData infoData) {
        this.baiduInfo = infoData;
    }

    public String getTitle() {
        return baiduInfo.getTitle();
    }

    public String getPublisher() {
        return baiduInfo.getAppPublisher();
    }

    public BaiduInfoData getBaiduInfo() {
        return baiduInfo;
    }

    public void handleImpression(View view) {
        baiduInfo.onImpression(view);
    }

    @SensorsDataInstrumented
    public void handleClick(View view) {
        baiduInfo.onClick(view);
        // Runs after the wrapped data has handled the click, so an exception thrown from onClick
        // skips this tracking call.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public InfoType getInfoType() {
        return baiduInfo.getInfoType();
    }

    @Override
    public int getItemType() {
        IBasicCPUData nativeAd = baiduInfo.getmNative();
        // The type must be non-null, because equals is called on it below.
        String feedsType = nativeAd.getType();
        List<String> images = nativeAd.getImageUrls();
        List<String> smallImages = nativeAd.getSmallImageUrls();

        // This default is returned when no branch matches, e.g. two small images and two large
        // images give TYPE_MULTI_IMAGE.
        int itemType = TYPE_MULTI_IMAGE;
        // Video wins when the type equals the first decoded value, or equals the second and a
        // non-empty video URL is present; image counts are not checked in that case.
        if (feedsType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || (feedsType.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) && !TextUtils.isEmpty(nativeAd.getVUrl()))) {
            itemType = TYPE_VIDEO;
        } else if (smallImages != null && smallImages.size() >= 3 ||
                images != null && images.size() >= 3) {
            // Three or more entries in either list select multi image, e.g. one small image and
            // three large images still give TYPE_MULTI_IMAGE.
            itemType = TYPE_MULTI_IMAGE;
        } else if (smallImages != null && smallImages.size() == 1 ||
                images != null && images.size() == 1) {
            // Reached only with fewer than three entries in both lists; exactly one in either list
            // is enough, e.g. two small images and one large image give TYPE_SINGLE_IMAGE.
            itemType = TYPE_SINGLE_IMAGE;
        }
        return itemType;
    }

    public ContentType getContentType() {
        return baiduInfo.getType();
    }

    public List<String> getImages() {
        return baiduInfo.getImages();
    }

    public String getAuthor() {
        return baiduInfo.getAuthor();
    }

    public String getAppBrandName() {
        return baiduInfo.getAppBrandName();
    }

    public String getAppVersion() {
        return baiduInfo.getAppVersion();
    }

    public String getAppPackageName() {
        return baiduInfo.getAppPackageName();
    }

    public String getAppPrivacyUrl() {
        return baiduInfo.getAppPrivacyUrl();
    }

    public String getAppPermissionUrl() {
        return baiduInfo.getAppPermissionUrl();
    }

    public boolean isAppDownload() {
        return baiduInfo.isAppDownload();
    }

    public String getUpdateTime() {
        return baiduInfo.getUpdateTime();
    }

    public int getCommentCount() {
        return baiduInfo.getCommentCount();
    }

    public String getHotTitle() {
        return baiduInfo.getHotTitle();
    }

    public long getHotCount() {
        return baiduInfo.getHotCount();
    }

    public String getHotImage() {
        return baiduInfo.getHotImage();
    }

    public int getVideoDuration() {
        return baiduInfo.getVideoDuration();
    }

    public String getVideoThumbImage() {
        return baiduInfo.getVideoThumbImage();
    }

    public int getVideoPlayCount() {
        return baiduInfo.getVideoPlayCount();
    }

    public String getLabel() {
        return baiduInfo.getLabel();
    }

    public List<String> getSmallImages(){
        return baiduInfo.getSmallImages();
    }
}
