/*
 * Eager singleton keeping the latest BasicItemData; each save replaces the previous one.
 */
package unnamed;

/**
 * 最近一次登录得到的用户信息
 */
public final class UserInfoStore {
    private static final UserInfoStore INSTANCE = new UserInfoStore();
    /**
     * volatile, so a save on one thread is seen by others.
     */
    private volatile BasicItemData userInfo;

    public static UserInfoStore getInstance() {
        return INSTANCE;
    }

    public void saveUserInfo(BasicItemData info) {
        this.userInfo = info;
    }
}
