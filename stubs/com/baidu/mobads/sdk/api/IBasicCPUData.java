// Stand-in for the Baidu ad SDK: no network; a load answers one blank placeholder ad through the success callbacks.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.List;

/** One item of the content (CPU) feed. */
public interface IBasicCPUData {
    String getType();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    String getVUrl();

    String getTitle();

    void onImpression(View view);

    void handleClick(View view);

    String getAuthor();

    String getAppPublisher();

    String getBrandName();

    String getAppVersion();

    String getAppPackageName();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    boolean isDownloadApp();

    String getUpdateTime();

    int getCommentCounts();

    String getHotWord();

    long getHotCount();

    String getHotImage();

    int getDuration();

    String getThumbUrl();

    int getPlayCounts();

    String getLabel();
}
