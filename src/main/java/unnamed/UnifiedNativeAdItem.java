/*
 * Adapts an SDK NativeUnifiedADData to NativeAdRenderer: getters read texts and image addresses
 * straight from data, the page lays out its own views, and onRenderViews then wires clicks and
 * reports the load. release destroys data, so it belongs after the last getter call.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.talratra.guang.R;

import java.util.List;

/** 广点通自渲染广告的素材：文字和图片取自 SDK 的广告数据，页面把它排进自己的视图。 */
public class UnifiedNativeAdItem extends NativeAdRenderer<NativeUnifiedADData> {
    /** 广点通视频广告的素材类型 */
    private static final int PATTERN_VIDEO = 2;
    /**
     * Returned by getAdId; not taken from the SDK data.
     */
    private final String adId;
    /** 广告位与广点通代码位，日志里用 */
    private final String slotId;
    private final String codeId;

    public UnifiedNativeAdItem(NativeUnifiedADData data, VideoOption videoOption, String adId, String slotId,
                               String codeId, AdEventListener3 listener) {
        super(data, listener);
        this.adId = adId;
        this.slotId = slotId;
        this.codeId = codeId;
    }

    /**
     * Same as the main constructor with a null VideoOption.
     */
    public UnifiedNativeAdItem(NativeUnifiedADData data, String adId, String slotId, String codeId,
                               AdEventListener3 listener) {
        this(data, null, adId, slotId, codeId, listener);
    }

    /** 页面的视图排好后：记一次展示，点击交给监听 */
    @Override
    public void onRenderViews(@NonNull ViewGroup parent, @NonNull List<View> views) {
        for (View view : views) {
            // setOnClickListener replaces any earlier listener, so rendering again does not double
            // clicks, but each call reports dispatchLoaded again.
            view.setOnClickListener(v -> dispatchClicked());
        }
        AdLogger4.log(slotId, codeId);
        dispatchLoaded();
    }

    @Override
    public void release() {
        data.destroy();
    }

    @Override
    public String getAdId() {
        return adId;
    }

    @Override
    public String getAdvertiser() {
        // Advertiser, title and source name all come from data.getTitle().
        return data.getTitle();
    }

    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public String getDesc() {
        return data.getDesc();
    }

    @Override
    public boolean isVideo() {
        // Only pattern type 2 counts as video; any other type returns false.
        return data.getAdPatternType() == PATTERN_VIDEO;
    }

    @Override
    public String getIconUrl() {
        return data.getIconUrl();
    }

    @Override
    public String getImageUrl() {
        return data.getImgUrl();
    }

    @Override
    public List<String> getImageUrls() {
        return data.getImgList();
    }

    @Override
    public String getSourceName() {
        return data.getTitle();
    }

    @Override
    public int getIconResId() {
        return R.drawable.ygsdk_gdt_ad_tag;
    }

    @Override
    public View getAdView() {
        // No ready-made view: the ad appears only in the views the page passes to onRenderViews.
        return null;
    }
}
