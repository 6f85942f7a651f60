/*
 * Adapts progress callbacks to a single bind step: progress updates are ignored, and the finished
 * renderer goes straight to the subclass's bind.
 */
package unnamed;

/**
 * 把广告素材（图片、视频视图）填进模板的容器：拿到渲染者时绑定
 */
public abstract class AdImageBinder implements ProgressListener {

    public abstract void bind(NativeAdRenderer<?> nativeAdRenderer);

    @Override
    public void onProgress(float percent) {
    }

    @Override
    public void onResult(NativeAdRenderer<?> nativeAdRenderer) {
        bind(nativeAdRenderer);
    }
}
