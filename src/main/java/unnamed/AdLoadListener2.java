package unnamed;

/**
 * 加载成功 请求失败回调监听器
 */
public interface AdLoadListener2 {

    /**
     * 加载成功回调
     * @param adLoadResult 加载结果
     */
    void onLoaded(AdLoadResult adLoadResult);

    /**
     * 加载失败回调
     */
    void onFailure();
}
