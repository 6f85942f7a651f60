/*
 * Every way of opening a store goes through getMmkv, which makes sure MMKV.initialize has run once
 * before mmkvWithID is called; all the instance getters return the same singleton.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/** Opens MMKV stores by id, initialising MMKV with the app context the first time one is needed. */
public final class MmkvProvider {
    private static final MmkvProvider INSTANCE = new MmkvProvider();
    private static volatile boolean initialized;

    private MmkvProvider() {}

    public static MmkvProvider getInstance() { return INSTANCE; }
    public static MmkvProvider getDefault() { return INSTANCE; }

    /**
     * Optional, because getMmkv initialises on demand; calling init only moves that work earlier.
     */
    public void init() { ensureInitialized(); }

    private static void ensureInitialized() {
        // Double-checked with a volatile flag, so concurrent first callers initialise MMKV only
        // once and later calls skip the lock.
        if (!initialized) {
            synchronized (MmkvProvider.class) {
                if (!initialized) {
                    MMKV.initialize(AppContextProvider.getContext());
                    initialized = true;
                }
            }
        }
    }

    public static MMKV getMmkv(String id) {
        ensureInitialized();
        return MMKV.mmkvWithID(id);
    }

    public MMKV getMMKV(String id) { return getMmkv(id); }
    public MMKV getStore(String id) { return getMmkv(id); }
    public MMKV open(String id) { return getMmkv(id); }
    public MMKV openStore(String id) { return getMmkv(id); }
    public MMKV mmkvWithId(String id) { return getMmkv(id); }
    public MMKV withId(String id) { return getMmkv(id); }
}
