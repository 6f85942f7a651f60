/*
 * Native banner ad view that inflates its own layout and maps the base class's view getters onto
 * views found by id in rootView. The view from getTitleView gets a gradient background and an
 * optional text color on each call, and both can be changed through setters first. Image loading
 * goes to a BannerImageLoader bound to the banner container.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class VideoDrawStyleView extends NativeBannerAdView {


    private int[] gradientColors = {-703155, -3656204};
    private int textColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public VideoDrawStyleView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public TextView getTitleView() {
        TextView textView = rootView.findViewById(R.id.ad_btn);
        // A new rounded gradient, bottom-left to top-right, is built on each call;
        // setGradientColors never stores fewer than two colors.
        if (gradientColors != null && gradientColors.length > 1) {
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            drawable.setCornerRadius(FloatBits.toIntBits(22.0F));
            drawable.setShape(GradientDrawable.RECTANGLE);
            textView.setBackground(drawable);
        }
        // A color of 0 counts as unset and keeps the layout's own text color.
        if (textColor != 0) {
            textView.setTextColor(textColor);
        }
        return textView;
    }

    /**
     * 用来设置按钮文字颜色
     */
    public void setTextColor(int colorId) {
        this.textColor = colorId;
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getCloseIcon() {
        return rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.ad_des);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.ad_view_container);
    }

    @Override
    public void initLogoView() {
        BannerImageLoader imageLoader = new BannerImageLoader(getBannerContainer());
        // The loader takes the style from getImageStyle, which is always 2, and is then registered
        // through setListener.
        imageLoader.setImageStyle(getImageStyle());
        setListener(imageLoader);
    }

    @NonNull
    @Override
    public View getActionView() {
        return rootView.findViewById(R.id.click_view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.yg_sdk_video_draw_style_layout;
    }

    @Override
    public View getAdContainer() {
        // No separate ad container is supplied.
        return null;
    }

    @Override
    public TextView getSourceView() {
        return rootView.findViewById(R.id.ad_title);
    }

    /**
     * 设置按钮背景渐变色
     */
    public void setGradientColors(int[] gradientColors) {
        // Null or empty arrays keep the current colors; a single color is doubled, so {c} becomes
        // {c, c} and draws as a flat fill. Changes show on the next getTitleView call.
        if (gradientColors != null && gradientColors.length > 1) {
            this.gradientColors = gradientColors;
        } else if (gradientColors != null && gradientColors.length == 1) {
            this.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
        }
    }

    @ImageStyle
    public int getImageStyle() {
        return 2;
    }

    @Override
    public ImageView getMediaView() {
        return null;
    }


}
