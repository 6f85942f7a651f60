/*
 * Forwards every NativeAdViewHolder call to the holder it wraps and adds nothing, so each view,
 * flag and layout it reports is the wrapped holder's own.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** 广点通原生广告的视图：包住页面给的视图，各部分都取自被包住的视图。 */
public class LossListenerWrapper implements NativeAdViewHolder {
    /**
     * Must not be null, because every method dereferences it without a check.
     */
    private final NativeAdViewHolder holder;

    public LossListenerWrapper(NativeAdViewHolder holder) {
        this.holder = holder;
    }

    @Override public TextView getTitleView() { return holder.getTitleView(); }
    @Override public ImageView getIconView() { return holder.getIconView(); }
    @Override public TextView getDescriptionView() { return holder.getDescriptionView(); }
    @Override public View getAdContainer() { return holder.getAdContainer(); }
    @Override public ImageView getCloseIcon() { return holder.getCloseIcon(); }
    /**
     * Setters act on the wrapped holder, so a visibility change made through the wrapper is also
     * seen through the original.
     */
    @Override public void setCloseVisible(boolean visible) { holder.setCloseVisible(visible); }
    @Override public void setAdLabelVisible(boolean visible) { holder.setAdLabelVisible(visible); }
    @Override public ViewGroup getBannerContainer() { return holder.getBannerContainer(); }
    @Override public Context getContext() { return holder.getContext(); }
    @Override public void setAdVisible(boolean visible) { holder.setAdVisible(visible); }
    @Override public View getActionView() { return holder.getActionView(); }
    @Override public int getLayoutRes() { return holder.getLayoutRes(); }
    @Override public TextView getSourceView() { return holder.getSourceView(); }
    /**
     * T is inferred at the call site, so the caller picks the container type, and a wrong pick
     * fails with ClassCastException where the result is used.
     */
    @Override public <T extends ViewGroup> T getMediaContainer() { return holder.getMediaContainer(); }
    @Override public ImageView getMediaView() { return holder.getMediaView(); }
    @Override public void setNativeDate(NativeAdRenderer<?> ad) { holder.setNativeDate(ad); }
}
