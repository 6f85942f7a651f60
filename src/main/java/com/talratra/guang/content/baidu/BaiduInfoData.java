/*
 * Adapts one Baidu content SDK item, an IBasicCPUData, to the InfoData interface. Every getter
 * forwards straight to the wrapped object, and impression and click calls pass the view through to
 * the SDK. The wrapped object is never null-checked, so constructing with null makes every later
 * call throw NullPointerException.
 */
package com.talratra.guang.content.baidu;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.talratra.guang.content.base.ContentType;
import com.talratra.guang.content.base.info.InfoData;
import com.talratra.guang.content.base.info.InfoType;

import java.util.List;

/**
 * 百度内容联盟的一条资讯，字段取自 SDK 返回的 IBasicCPUData
 */
public class BaiduInfoData implements InfoData {
    private final IBasicCPUData mNative;

    public BaiduInfoData(IBasicCPUData nativeData) {
        this.mNative = nativeData;
    }

    public IBasicCPUData getmNative() {
        return mNative;
    }

    public ContentType getType() {
        return ContentType.BAIDU;
    }

    /**
     * The item counts as VIDEO only when getVUrl is non-empty; a null or empty video URL makes it
     * NEWS.
     */
    @Override
    public InfoType getInfoType() {
        return TextUtils.isEmpty(mNative.getVUrl()) ? InfoType.NEWS : InfoType.VIDEO;
    }

    @Override
    public String getTitle() {
        return mNative.getTitle();
    }

    /**
     * Forwards the shown view to the SDK object so that the SDK handles the impression itself.
     */
    public void onImpression(View view) {
        mNative.onImpression(view);
    }

    /**
     * Forwards the clicked view to handleClick, so the SDK decides what the click opens.
     */
    public void onClick(View view) {
        mNative.handleClick(view);
    }

    public List<String> getImages() {
        return mNative.getImageUrls();
    }

    public List<String> getSmallImages() {
        return mNative.getSmallImageUrls();
    }

    public String getAuthor() {
        return mNative.getAuthor();
    }

    public String getAppPublisher() {
        return mNative.getAppPublisher();
    }

    public String getAppBrandName() {
        return mNative.getBrandName();
    }

    public String getAppVersion() {
        return mNative.getAppVersion();
    }

    public String getAppPackageName() {
        return mNative.getAppPackageName();
    }

    public String getAppPrivacyUrl() {
        return mNative.getAppPrivacyLink();
    }

    public String getAppPermissionUrl() {
        return mNative.getAppPermissionLink();
    }

    public boolean isAppDownload() {
        return mNative.isDownloadApp();
    }

    public String getUpdateTime() {
        return mNative.getUpdateTime();
    }

    public int getCommentCount() {
        return mNative.getCommentCounts();
    }

    public String getHotTitle() {
        return mNative.getHotWord();
    }

    public long getHotCount() {
        return mNative.getHotCount();
    }

    public String getHotImage() {
        return mNative.getHotImage();
    }

    public int getVideoDuration() {
        return mNative.getDuration();
    }

    public String getVideoThumbImage() {
        return mNative.getThumbUrl();
    }

    public int getVideoPlayCount() {
        return mNative.getPlayCounts();
    }

    public String getLabel() {
        return mNative.getLabel();
    }
}
