/*
 * Holds one banner entry read from JSON by fastjson and warms Glide's cache for its three image
 * URLs. preloadOnMainThread posts preloadImages to the main thread, which starts one
 * immediate-priority preload per URL, all sharing the same options.
 */
package unnamed;

import com.alibaba.fastjson.annotation.JSONField;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class BannerItem {
    /**
     * The JSON keys differ from the field names, and these annotations tie each field to its key,
     * so renaming a field does not change which key fills it.
     */
    @JSONField(name = "movieImg")
    public String movieImage;
    @JSONField(name = "erlouImgDispalyCondition")
    public int displayCondition;
    @JSONField(name = "subImg")
    public String subImage;
    @JSONField(name = "img")
    public String image;
    @JSONField(name = "action")
    public String action;

    /**
     * No URL is checked before loading; each of the three requests is issued as is.
     */
    private void preloadImages() {
        RequestOptions options = new RequestOptions()
                .priority(Priority.IMMEDIATE)
                .diskCacheStrategy(DiskCacheStrategy.DATA); // 缓存原始数据

        Glide.with(AppContextProvider.getContext())
                .load(image)
                .apply(options)
                .preload();

        Glide.with(AppContextProvider.getContext())
                .load(subImage)
                .apply(options)
                .preload();

        Glide.with(AppContextProvider.getContext())
                .load(movieImage)
                .apply(options)
                .preload();
    }

    public void preloadOnMainThread() {
        MainThreadUtils.runOnMainThread(() -> preloadImages());
    }

    public static class Detail extends TaskMessage {
    }
}
