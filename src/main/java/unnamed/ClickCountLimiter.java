/*
 * Counts ad clicks in an MMKV store and reports the running total as a string through the task
 * callback. The constructor restores the saved count. Each preload call increments it under a
 * write lock, reports it and persists it, so concurrent callers get distinct totals. load does
 * nothing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 点击次数控制
 */
public class ClickCountLimiter implements AdTask {
    private static final String logTag = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private static final String lastDateKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private static final String clickCountKey = StringCipher.decrypt(new byte[]{}, new byte[]{});
    private final MMKV storage;
    // 点击次数
    private int clickCount;

    public ClickCountLimiter() {
        storage = MmkvHelper.getInstance(StringCipher.decrypt(new byte[]{}, new byte[]{}));
        clickCount = storage.getInt(StringCipher.decrypt(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void load(AdLoader loader, AdTaskCallback callback) {
    }

    @Override
    public void preload(AdTaskCallback callback) {
        UserService userService = ServiceLocator.get(UserService.class);
        if (userService != null) {
            long serverTime = userService.getServerTime();
            // 24小时毫秒数
            long dayMills = 24 * 60 * 60 * 1000;
            // Example: if the local clock runs 25 hours ahead of the server time, the call returns
            // without counting and never invokes the callback; when no UserService is registered
            // this check is skipped.
            long diffMillis = System.currentTimeMillis() - serverTime;
            if (diffMillis > dayMills) {
                AdLogger4.d(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }
        lock.writeLock().lock();
        try {
            clickCount += 1;
            AdLogger4.d(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + clickCount);
            // 点击次数
            callback.onResult(String.valueOf(clickCount));
            storage.encode(clickCountKey, clickCount);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public int getPriority() {
        // Fixed priority value that this task reports.
        return 10030;
    }
}
