package unnamed;

/**
 * 判定结果回来后保存一次用户信息
 */
public class UserSession$SessionSaveCallback implements PrejudgeJudge.JudgeCallback {
    public final UserSession session;
    public final BasicItemData info;

    public UserSession$SessionSaveCallback(UserSession p, BasicItemData d) {
        session = p;
        info = d;
    }

    @Override
    public void onJudged(boolean result) {
        info.prejudged = result;
        BackgroundExecutor.runOnWorker(new UserSession$SessionSaveRunnable(this, result));
    }
}
