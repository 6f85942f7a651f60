/*
 * Describes the views a native ad layout exposes: title, icon, description, source, media, action,
 * close and container views. It adds toggles for the close button and the ad itself, and
 * setNativeDate hands it the renderer to display.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.INativeAdView;

public interface NativeAdViewHolder extends INativeAdView {

    TextView getTitleView();

    ImageView getIconView();

    TextView getDescriptionView();

    View getAdContainer();

    ImageView getCloseIcon();

    void setCloseVisible(boolean visible);

    @Deprecated
    void setAdLabelVisible(boolean visible);

    ViewGroup getBannerContainer();

    Context getContext();

    void setAdVisible(boolean visible);

    /**
     * Implementations must return a view, never null.
     */
    @NonNull
    View getActionView();

    @LayoutRes
    int getLayoutRes();

    TextView getSourceView();

    <T extends ViewGroup> T getMediaContainer();

    ImageView getMediaView();

    void setNativeDate(NativeAdRenderer<?> ad);
}
