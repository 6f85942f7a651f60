/*
 * Process-wide singleton holding the login flag; the field is volatile, so a change made on one
 * thread is seen by reads on another.
 */
package unnamed;

/**
 * 当前的登录状态
 */
public final class AuthStateHolder {
    private static final AuthStateHolder INSTANCE = new AuthStateHolder();
    private volatile boolean loggedIn;

    public static AuthStateHolder getInstance() {
        return INSTANCE;
    }

    public void onLoginStatusChanged(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
