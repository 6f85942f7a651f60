package unnamed;

public class UserSession$RefreshCallback$RefreshResultCallback$RefreshResultRunnable implements Runnable {
    public final UserSession$RefreshCallback$RefreshResultCallback parent;
    public final boolean synced;
    public UserSession$RefreshCallback$RefreshResultCallback$RefreshResultRunnable(UserSession$RefreshCallback$RefreshResultCallback cb, boolean r) {
        parent = cb;
        synced = r;
    }
    @Override
    public void run() {
        UserSession.handleLoginSuccessTo(parent.parent.session, parent.info, synced);
    }
}
