/*
 * Base of the interstitial ad templates. It looks up the same views by id in rootView as the card
 * template and adds the countdown text view. startCountdown installs a TextViewUpdater that prints
 * the remaining count and hides the text once the count goes negative. Subclasses only supply the
 * layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 插屏模板的朴素形式：信息流卡片的视图之外带关闭倒计时，各样式只换自己的布局。
 */
public abstract class PlainStyleAdView extends BaseAdView {

    public PlainStyleAdView(Context context, ViewGroup container) {
        super(context, container);
    }

    /**
     * Ids map to roles as follows: title is the source view, des the description, btn the title,
     * ad_tag the icon, close_btn the ad container and countdown_tv the progress view.
     */
    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }

    @Override
    public View getAdContainer() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getProgressView() {
        return rootView.findViewById(R.id.countdown_tv);
    }

    @Override
    public void startCountdown() {
        setCountdown(new TextViewUpdater(getProgressView()) {
            @Override
            public void setProgress(int remaining) {
                TextView textView = getTextView();
                if (textView != null) {
                    // Negative counts print as 0, so the text never shows a minus sign: 3 prints
                    // "3" and -1 prints "0".
                    textView.setText(String.valueOf(Math.max(remaining, 0)));
                }
                // A negative count also hides the view. At 0 the view stays visible and shows 0.
                if (remaining < 0) {
                    DislikeHelper.hideView(textView);
                }
            }
        });
    }

    @Override
    public void initLogoView() {
        setListener(new BannerImageLoader(getBannerContainer()));
    }

    @NonNull
    @Override
    public View getActionView() {
        // The click action sits on the btn view, the same view returned as the title view.
        return getTitleView();
    }
}
