/*
 * Stores and reads one boolean authorization flag in the shared PreferenceStore, through one
 * instance held by a nested holder class. Both the write and the read build their key with an
 * identical decode call, so they address the same preference entry.
 */
package unnamed;

/**
 * 联盟授权认证管理器，用于实现联盟授权的接口。
 * 该类使用单例模式来确保只有一个实例存在，并通过该实例来管理联盟授权状态。
 */
public class AllianceAuthManager implements AllianceAuthStore {

    /**
     * 获取单例实例
     */
    public static AllianceAuthManager getInstance() {
        return SingletonHolder.getInstance();
    }

    @Override
    public boolean saveAllianceAuth(boolean authorized) {
        PreferenceStore store = PreferenceStore.getInstance(AppContextProvider.getContext());
        store.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), authorized);
        // The caller gets the outcome of commit rather than a fixed true.
        return store.commit();
    }

    @Override
    public boolean isAllianceAuthorized() {
        PreferenceStore store = PreferenceStore.getInstance(AppContextProvider.getContext());
        // The false argument is the result when nothing has been stored under the key yet.
        return store.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
    }

    public static class SingletonHolder {

        /**
         * Built when SingletonHolder is first initialized, which the JVM does exactly once even
         * when several threads call getInstance at the same time.
         */
        private static final AllianceAuthManager INSTANCE = new AllianceAuthManager();

        private SingletonHolder() {
            // 私有构造函数，禁止实例化该类
        }

        public static AllianceAuthManager getInstance() {
            return INSTANCE;
        }
    }
}
