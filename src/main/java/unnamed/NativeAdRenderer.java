/*
 * Base for rendering one native ad whose data is of type T, and for passing its events to an
 * optional listener. renderView first calls the onAttached hook. After 200 ms on the main thread,
 * it wraps the child in a list and passes it to doRender, which cancels pending handler work and
 * calls onRenderViews at most once per instance. Subclasses supply the ad's fields through the
 * abstract getters, and toJson collects several of them into a JSONObject. The dispatch methods
 * hand each event to BackgroundExecutor, which later calls the matching listener method if a
 * listener is set.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告渲染基类
 *
 *
 * @param <T> 广告数据类型
 */
public abstract class NativeAdRenderer<T> {
    public T data;
    public AdEventListener3 listener;
    public Handler handler;
    /**
     * Set by the first doRender call and never cleared in this class, so any later render request
     * only logs.
     */
    private boolean rendering;
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public NativeAdViewHolder container;

    public NativeAdRenderer(T data, @Nullable AdEventListener3 listener) {
        this.data = data;
        setListener(listener);
        // Bound to the main looper, so the delayed postRender runs on the UI thread; doRender
        // clears all of this handler's pending messages.
        handler = new Handler(Looper.getMainLooper());
        rendering = false;
    }

    /**
     * 渲染广告
     *
     * @param parent 父容器
     * @param child  广告View
     */
    public void renderView(@NonNull ViewGroup parent, @NonNull View child) {
        onAttached(parent, child);
        // If doRender is called directly within these 200 ms, this pending task is removed, so the
        // view list passed to that call is rendered instead of child.
        handler.postDelayed(() -> postRender(child, parent), 200);
    }

    private void postRender(View child, ViewGroup parent) {
        List<View> list = new ArrayList<>();
        list.add(child);
        doRender(parent, list);
        AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * @param parent 广告父容器
     * @param child  广告View
     */
    public void onAttached(@NonNull ViewGroup parent, @NonNull View child) {

    }

    /**
     * 渲染视图类型
     *
     * @return tag value
     */
    public int getTagId() {
        return R.id.tag_native_render;
    }

    /**
     * 执行渲染，只会执行一次
     */
    public void doRender(@NonNull ViewGroup parent, @NonNull List<View> views) {
        // Runs before the flag check, so even a repeated call cancels any delayed postRender still
        // queued.
        handler.removeCallbacksAndMessages(null);
        if (!rendering) {
            rendering = true;
            onRenderViews(parent, views);
        } else {
            AdLogger4.log(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 渲染视图
     *
     * @param parent 广告父容器
     * @param views  要添加到广告容器的子View
     */
    public void onRenderViews(@NonNull ViewGroup parent, @NonNull List<View> views) {

    }

    public abstract void release();

    /**
     * 设置容器
     */
    public void setContainer(NativeAdViewHolder container) {
        this.container = container;
    }

    /**
     * 获取直接要渲染的ViewGroup
     */
    public ViewGroup getRenderParent(ViewGroup parent) {
        // Returns null unless a subclass overrides it.
        return null;
    }

    public void setListener(AdEventListener3 listener) {
        this.listener = listener;
    }

    @Nullable
    public AdEventListener3 getListener() {
        return listener;
    }

    /**
     * 获取广告素材ID
     */
    public abstract String getAdId();

    /**
     * 广告应用名称
     */
    public abstract String getAdvertiser();

    /**
     * 标题
     */
    public abstract String getTitle();

    /**
     * 描述
     */
    public String getDesc() {
        return null;
    }

    /**
     * 获取点击广告跳转地址
     */
    public String getClickUrl() {
        return null;
    }

    /**
     * 是否是视频广告
     */
    public abstract boolean isVideo();

    /**
     * 视频地址
     */
    public String getVideoUrl() {
        return null;
    }

    /**
     * 图标图片地址
     */
    public abstract String getIconUrl();

    /**
     * 图片地址
     */
    public abstract String getImageUrl();

    public abstract List<String> getImageUrls();

    /**
     * 按钮文案
     */
    public String getButtonText() {
        return null;
    }

    /**
     * 广告来源名称
     */
    public abstract String getSourceName();

    /**
     * 获取广告logo资源id
     *
     * @return drawable res id
     */
    @DrawableRes
    public abstract int getIconResId();

    /**
     * 获取广告渲染视图容器，必须要有的
     */
    public abstract View getAdView();

    public List<String> trackingUrls;

    /**
     * A JSONException on any put is swallowed, so the returned object may hold only the keys
     * written before the failure.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getAdId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getIconUrl());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getImageUrl());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getImageUrls());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), getSourceName());
        } catch (JSONException ignore) {

        }
        return jsonObject;
    }

    public void dispatchLoaded() {
        BackgroundExecutor.execute(this::notifyLoaded, false);
    }

    /**
     * Each notify method reads listener when the executor runs it, so a setListener call made
     * after dispatching but before that run decides who is notified.
     */
    private void notifyLoaded() {
        if (listener != null) {
            listener.onFeedbackBasic();
        }
    }

    public void dispatchError(IdMessagePair e) {
        BackgroundExecutor.execute(() -> notifyError(e), false);
    }

    /**
     * An AdListener receives the error pair itself; any other listener only gets
     * onFeedbackWithOtherId without the pair, and a null listener drops the event.
     */
    private void notifyError(IdMessagePair e) {
        if (listener != null) {
            if (listener instanceof AdListener) {
                ((AdListener) listener).onAdError(e);
            } else {
                listener.onFeedbackWithOtherId();
            }
        }
    }

    public void dispatchClicked() {
        BackgroundExecutor.execute(this::notifyClicked, false);
    }

    private void notifyClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void dispatchClosed() {
        BackgroundExecutor.execute(this::notifyClosed, false);
    }

    private void notifyClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
