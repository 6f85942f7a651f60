package unnamed;

/**
 * @function 完成后执行接口
 */
public interface CompletionCallback {

    void onComplete();
}
