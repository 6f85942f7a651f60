/*
 * Single-method callback that receives the resulting AdConfigBean.
 */
package unnamed;

/**
 * 取用户信息的结果回调（statusCode 200 为成功，其余为失败原因）
 */
public interface AdConfigCallback {
    void onResult(AdConfigBean info);
}
