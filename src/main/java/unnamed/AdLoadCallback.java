package unnamed;

/**
 * 加载回调接口，用于请求成功或失败时的处理
 */
public interface AdLoadCallback {

    /**
     * 加载成功回调
     * @param adResponse 响应数据
     */
    void onSuccess(AdResult adResponse);

    /**
     * 加载失败回调
     */
    void onFailure();
}
