package unnamed;

/**
 * 判定结果的回调
 */
public class UserSession$RefreshCallback$RefreshResultCallback implements PrejudgeJudge.JudgeCallback {
    public final UserSession$RefreshCallback parent;
    public final AdConfigBean info;

    public UserSession$RefreshCallback$RefreshResultCallback(UserSession$RefreshCallback cb, AdConfigBean i) {
        parent = cb;
        info = i;
    }

    @Override
    public void onJudged(boolean result) {
        info.prejudged = result;
        BackgroundExecutor.runOnWorker(new UserSession$RefreshCallback$RefreshResultCallback$RefreshResultRunnable(this, result));
    }
}
