package unnamed;

public interface ProgressListener {
    /**
     * 广告加载进度
     *
     * @param percent 进度
     */
    void onProgress(float percent);

    /**
     * 返回广告渲染者
     *
     * @param nativeAdRenderer 广告渲染者
     */
    void onResult(NativeAdRenderer<?> nativeAdRenderer);
}
