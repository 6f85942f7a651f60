/*
 * Ad view that adds app details to the base style. The version and author setters rebuild one
 * "author | version" line. The privacy and permission setters each show or hide a tappable link.
 * All views are found by id in rootView, so the style-29 layout must contain every id used here.
 */
package com.talratra.guang.pack.view.style;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talratra.guang.R;

import unnamed.NativeAdStyle5View;

/**
 * 信息流样式 29：在样式 5（{@link NativeAdStyle5View}）的基础上展示下载类广告的应用信息（开发者、版本、隐私协议、权限列表）
 */
public class NativeAdStyle29 extends NativeAdStyle5View {
    private String versionName;
    private String authorName;
    private String privacyAgreement;
    private String permissionsUrl;

    public NativeAdStyle29(Context context, ViewGroup parent) {
        super(context, parent);
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
        showAppInfo();
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
        showAppInfo();
    }

    public void setPrivacyAgreement(String privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
        bindLink(R.id.tv_app_privacy, privacyAgreement);
    }

    public void setPermissionsUrl(String permissionsUrl) {
        this.permissionsUrl = permissionsUrl;
        bindLink(R.id.tv_app_permission, permissionsUrl);
    }

    /**
     * Built from both fields, so it can be called after either setter. With author "A" and version
     * "1.0" the text is "A | 1.0". With only version "1.0" it is "1.0". With neither set, the line
     * is hidden.
     */
    private void showAppInfo() {
        TextView infoView = rootView.findViewById(R.id.tv_app_info);
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(authorName)) {
            info.append(authorName);
        }
        if (!TextUtils.isEmpty(versionName)) {
            // The separator goes in only when an author was already added.
            info.append(info.length() > 0 ? " | " : "").append(versionName);
        }
        infoView.setText(info);
        infoView.setVisibility(info.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * A null or empty URL hides the link and clears its click listener, so an earlier URL cannot
     * still be opened.
     */
    private void bindLink(int viewId, final String url) {
        View linkView = rootView.findViewById(viewId);
        if (TextUtils.isEmpty(url)) {
            linkView.setVisibility(View.GONE);
            linkView.setOnClickListener(null);
            return;
        }
        linkView.setVisibility(View.VISIBLE);
        linkView.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // The tap may start from a non-Activity context, which needs a new task to launch an
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            v.getContext().startActivity(intent);
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_native_ad_style_29;
    }
}
