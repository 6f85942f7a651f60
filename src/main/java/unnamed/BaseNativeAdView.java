/*
 * Inflates an ad layout and fills its subviews from a NativeAdRenderer, while subclasses supply
 * the layout and each view lookup. The constructor inflates the layout without attaching it to the
 * given container, and installs a LogoImageLoader as the listener when a media view exists.
 * setNativeDate copies ad text and images into whichever views the subclass returns, and uses the
 * title or description from applyExtras when the ad's own text is empty. It can add a shake layer,
 * then hands the banner container and the clickable views back to the ad to render.
 * setShakeEnabled, setTemplateType and applyExtras must be called before setNativeDate, because it
 * reads their state.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 信息流布局
 */
public abstract class BaseNativeAdView implements NativeAdViewHolder {

    public static final boolean DEFAULT_FLAG_ON = true;
    public static final boolean DEFAULT_FLAG_OFF = false;
    // 模板样式id
    private int templateType;
    private Context appContext;
    // 广告容器
    public ViewGroup rootView;
    private String title;
    private String description;
    // 摇一摇广告位
    private boolean shakeEnabled;
    public boolean exposed;
    public boolean closeEnabled;
    public boolean clickEnabled;
    public ProgressListener listener;

    /**
     * getLayoutRes and getMediaView run from this superclass constructor before any subclass field
     * initializers, so their overrides must not depend on subclass instance state.
     */
    public BaseNativeAdView(Context context, ViewGroup container) {
        appContext = context.getApplicationContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot false the container only supplies layout parameters and rootView stays
        // detached; the cast requires the layout's root element to be a ViewGroup.
        rootView = (ViewGroup) inflater.inflate(getLayoutRes(), container, false);
        initLogoView();
    }

    /**
     * 收集点击热区
     */
    public List<View> collectClickableViews() {
        // Views are added in a fixed order and null lookups are skipped, so a layout without a
        // close icon simply yields a shorter list.
        List<View> view = new ArrayList<>();
        addIfNotNull(view, getTitleView());
        addIfNotNull(view, getBannerContainer());
        addIfNotNull(view, getCloseIcon());
        addIfNotNull(view, getSourceView());
        addIfNotNull(view, getDescriptionView());
        addIfNotNull(view, getActionView());
        return view;
    }

    public void addIfNotNull(List<View> views, View view) {
        if (view != null) {
            views.add(view);
        }
    }

    public void initLogoView() {
        ImageView imageView = getMediaView();
        if(imageView!=null) {
            // This listener later receives the ad in setNativeDate; setListener can replace it.
            setListener(new LogoImageLoader(imageView));
        }
    }

    @Override
    public void setAdVisible(boolean visible) {
        exposed = visible;
    }

    @Override
    public void setCloseVisible(boolean visible) {
        closeEnabled = visible;
    }

    /**
     * The label flag is stored in clickEnabled.
     */
    @Override
    public void setAdLabelVisible(boolean visible) {
        clickEnabled = visible;
    }

    public ProgressListener getListener() {
        return listener;
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewGroup> T getMediaContainer() {
        // Returns the whole inflated root, cast to whatever ViewGroup type the caller asks for; a
        // mismatched type throws ClassCastException at the call site.
        return (T) rootView;
    }

    @Override
    public void setNativeDate(NativeAdRenderer<?> ad) {
        AdLogger4.i(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // A null ad leaves every view untouched and skips rendering.
        if (ad == null) {
            return;
        }
        TextView sourceView = getSourceView();
        if (sourceView != null) {
            // Shows the ad id, or the extras fallback text when the id is empty.
            sourceView.setText(getTitleText(ad));
        }

        TextView titleView = getTitleView2();
        if (titleView != null) {
            String subtitle = ad.getDesc();
            // GONE rather than INVISIBLE, so an empty description takes no space in the layout.
            if (TextUtils.isEmpty(subtitle)) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(subtitle);
            }
        }

        // A resource id wins over a URL: with a nonzero id and a non-empty click URL, only the
        // resource is shown, and with neither the icon is hidden.
        if (ad.getIconResId() != 0) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                iconView.setImageResource(ad.getIconResId());
            }
            DislikeHelper.showView(iconView);
        } else if (!TextUtils.isEmpty(ad.getClickUrl())) {
            ImageView iconView = getIconView();
            if (iconView != null) {
                ImageLoader.getInstance().displayImage(ad.getClickUrl(), iconView, ImageLoaderInit.getDefaultOptions());
            }
            DislikeHelper.showView(iconView);
        } else {
            DislikeHelper.hideView(getIconView());
        }

        TextView titleView1 = getTitleView();
        if (titleView1 != null) {
            titleView1.setText(ad.getSourceName());
        }

        TextView descView = getDescriptionView();
        if (descView != null) {
            descView.setText(getDescriptionText(ad));
        }

        // Read into a local once, so the null check and the call use the same listener.
        ProgressListener listener = this.listener;
        if (listener != null) {
            listener.onResult(ad);
        }

        // With shaking on, a subclass container gets the layer inflated into it; without one, only
        // template type 51 gets an overlay, and it is added after layout.
        if (shakeEnabled) {
            ViewGroup layout = getShakeContainer();
            if (layout != null) {
                LayoutInflater inflater = LayoutInflater.from(layout.getContext());
                inflater.inflate(R.layout.yg_sdk_layout_shake_layer, layout, true);
            } else if (templateType == 51) {
                initShakeLayer();
            }
        }

        ImageView closeView = getCloseIcon();
        if (closeView != null) {
            // Falls back to the first entry of the image list; for an empty URL and a list of u1
            // and u2, u1 is loaded. With no image at all the view turns INVISIBLE and keeps its
            // space.
            String imageUrl = ad.getImageUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                List<String> imageUrls = ad.getImageUrls();
                if (imageUrls != null && imageUrls.size() > 0) {
                    imageUrl = imageUrls.get(0);
                }
            }
            if (imageUrl != null) {
                closeView.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().displayImage(imageUrl, closeView, ImageLoaderInit.getDefaultOptions());
            } else {
                closeView.setVisibility(View.INVISIBLE);
            }
        }

        ViewGroup container = getBannerContainer();
        // getBannerContainer must return a non-null view here; the tags let other code find the
        // layout id and this renderer from the container.
        container.setTag(R.id.tag_layout_id, getLayoutRes());
        container.setTag(R.id.tag_native_render, this);
        List<View> clickViews = collectClickableViews();
        ViewGroup mediaView = getMediaContainer();
        // The ad gets this view holder before renderView and doRender, so both run with the
        // container already set.
        ad.setContainer(this);
        ad.renderView(container, mediaView);
        ad.doRender(container, clickViews);
    }

    // 布局完成后在广告容器上方叠加摇一摇层
    private void initShakeLayer() {
        AdLogger4.d(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        ViewGroup container = getBannerContainer();
        container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first, so the layer is added only once even though global layout fires
                // repeatedly.
                container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ViewGroup parent = (ViewGroup) container.getParent();
                View shakeLayer = LayoutInflater.from(container.getContext())
                        .inflate(R.layout.yg_sdk_layout_shake_layer, parent, false);
                // Waiting for a layout pass gives measured size and position; the layer joins the
                // container's parent at the same size and x and y, overlaying it. The parent must
                // be a ViewGroup.
                parent.addView(shakeLayer,
                        new ViewGroup.LayoutParams(container.getMeasuredWidth(), container.getMeasuredHeight()));
                shakeLayer.setX(container.getX());
                shakeLayer.setY(container.getY());
            }
        });
    }

    private String getTitleText(NativeAdRenderer<?> ad) {
        String source = ad.getAdId();
        // Empty or null ad ids fall back to the extras title, then the description.
        if (TextUtils.isEmpty(source)) {
            source = getDefaultText();
        }
        return source;
    }

    private String getDescriptionText(NativeAdRenderer<?> ad) {
        String text = ad.getIconUrl();
        // The icon URL is used as description text, with the same fallback as the title.
        if (TextUtils.isEmpty(text)) {
            text = getDefaultText();
        }
        return text;
    }

    private String getDefaultText() {
        // Returns null when both title and description were never set by applyExtras.
        String defaultText = title;
        if (TextUtils.isEmpty(defaultText)) {
            defaultText = description;
        }
        return defaultText;
    }

    public void applyExtras(Map<String, String> extra) {
        // A null or empty map keeps the previous title and description.
        if (extra != null && extra.size() > 0) {
            title = extra.get(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            description = extra.get(StringCipher.decrypt(new byte[]{}, new byte[]{}));
            AdLogger4.d(StringCipher.decrypt(new byte[]{}, new byte[]{}),
                    StringCipher.decrypt(new byte[]{}, new byte[]{}) + title
                            + StringCipher.decrypt(new byte[]{}, new byte[]{}) + description);
        }
    }

    public void setShakeEnabled(boolean shakeEnabled) {
        this.shakeEnabled = shakeEnabled;
    }

    public void setTemplateType(int templateType) {
        this.templateType = templateType;
    }

    /**
     * Default hooks return null, so the matching steps in setNativeDate are skipped unless a
     * subclass overrides them.
     */
    @Nullable
    public ViewGroup getShakeContainer() {
        return null;
    }

    @Override
    public ImageView getCloseIcon() {
        return null;
    }

    public TextView getTitleView2() {
        return null;
    }

    @Override
    public Context getContext() {
        return appContext;
    }
}
