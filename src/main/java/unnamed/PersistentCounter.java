/*
 * An AdTask whose preload increments a counter restored from MMKV (default 0). It passes the new
 * value to the callback as a string and then stores it back. load does nothing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PersistentCounter implements AdTask {

	// 累积计数控制日志 key
	private static final String countLogKey = StringDecoder.decode(new byte[]{},
			new byte[]{});

	private static final String storageKey = StringDecoder.decode(new byte[]{},
			new byte[]{});

	// 累积计数存储 key
	private static final String preferenceKey = StringDecoder.decode(new byte[]{},
			new byte[]{});

	// 用于加锁计数的读写锁，提供原子相关操作
	private final ReadWriteLock lock = new ReentrantReadWriteLock();

	// mmkv 储存
	private final MMKV storage = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{},
					new byte[]{}));

	// 累积计数
	private int count;

	/** 从 mmkv 恢复累积计数 */
	public PersistentCounter() {
		count = storage.getInt(StringDecoder.decode(new byte[]{},
				new byte[]{}), 0);
	}

	@Override
	public int getPriority() {
		return SdkFacade.isNotSandbox() ? 78008 : 11614;
	}

	@Override
	public void load(final AdLoader loader, final AdTask.AdTaskCallback callback) {
	}

	@Override
	public void preload(final AdTask.AdTaskCallback callback) {
		UserService userService = ServiceLocator.get(UserService.class);
		// Counting is skipped, and the callback is never called, when a UserService is registered
		// and TimeUtil.isWithin returns false for its server time and the current clock. A missing
		// service lets counting go ahead.
		if (userService != null && !TimeUtil.isWithin(userService.getServerTime(), System.currentTimeMillis())) {
			AdLogger4.log(countLogKey,
					StringDecoder.decode(new byte[]{},
							new byte[]{}));
			return;
		}
		lock.writeLock().lock();
		try {
			// 原子增加计数
			count++;
			AdLogger4.log(countLogKey,
					StringDecoder.decode(new byte[]{},
							new byte[]{}) + count);
			// 返回计数
			callback.onResult(String.valueOf(count));
			// 更新计数存储
			storage.encode(preferenceKey, count);
		} finally {
			// Releasing in finally frees the lock even if the callback or the MMKV write throws; a
			// throwing callback leaves the new count in memory but unsaved.
			lock.writeLock().unlock();
		}
	}
}
