package unnamed;

public class UserSession$SessionSaveRunnable implements Runnable {
    public final UserSession$SessionSaveCallback parent;
    public final boolean synced;
    public UserSession$SessionSaveRunnable(UserSession$SessionSaveCallback cb, boolean r) {
        parent = cb;
        synced = r;
    }
    @Override
    public void run() {
        UserSession.finishLoadTo(parent.session, parent.info, synced);
    }

}
