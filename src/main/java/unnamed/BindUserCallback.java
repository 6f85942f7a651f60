/*
 * Receives the bound user info on success, or a message on failure.
 */
package unnamed;

/**
 * 绑定用户的结果回调
 */
public interface BindUserCallback {
    void onSuccess(UserBindInfoBean userBindInfo);

    void onError(String message);
}
