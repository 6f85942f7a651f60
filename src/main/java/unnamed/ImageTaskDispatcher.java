/*
 * Routes image work to executors and holds the shared state that loading tasks use. submitLoadTask
 * first runs on an internal executor to check the disk cache, then hands the task to the cached
 * executor when a file exists, or to the task executor otherwise; submitTask sends display tasks
 * straight to the cached executor. Before each hand-off, refreshExecutors rebuilds any non-custom
 * executor that shutdown has stopped. The shared state is a target-id to URI map, per-URI locks, a
 * pause flag whose waiters wait on pauseLock and are woken by resume, and network-denied and
 * offline flags.
 */
package unnamed;

import com.nostra13.universalimageloader.core.LoadAndDisplayImageTask;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

public class ImageTaskDispatcher {

	/**
	 * Keyed by ImageTarget.getId(), so targets reporting the same id share one entry.
	 */
	private final Map<Integer, String> urlsById = Collections.synchronizedMap(new HashMap<Integer, String>());
	/**
	 * Weak keys: an entry can be dropped once its URI string is no longer strongly reachable
	 * elsewhere.
	 */
	private final Map<String, ReentrantLock> urlLocks = new WeakHashMap<String, ReentrantLock>();
	private final AtomicBoolean paused = new AtomicBoolean(false);
	private final AtomicBoolean networkDenied = new AtomicBoolean(false);
	private final AtomicBoolean offlineMode = new AtomicBoolean(false);
	/**
	 * Monitor that paused tasks wait on; resume notifies all waiters through it.
	 */
	private final Object pauseLock = new Object();

	public final ImageLoaderConfigBuilder configuration;

	private Executor taskExecutor;
	private Executor cachedExecutor;
	private Executor internalExecutor;

	public ImageTaskDispatcher(ImageLoaderConfigBuilder configuration) {
		this.configuration = configuration;
		taskExecutor = configuration.taskExecutor;
		cachedExecutor = configuration.cachedExecutor;
		internalExecutor = CacheKeyFactory.createDefaultExecutor();
	}

	/**
	 * Builds a fresh executor from the configured pool size, thread priority and processing type.
	 */
	private Executor createExecutor() {
		return CacheKeyFactory.createExecutor(configuration.threadPoolSize, configuration.threadPriority,
				configuration.tasksProcessingType);
	}
	/**
	 * Lets submission keep working after shutdown() by replacing stopped executors; executors
	 * supplied by the configuration are never replaced and are assumed to be ExecutorService when
	 * not custom.
	 */
	private void refreshExecutors() {
		if (!configuration.customTaskExecutor && ((ExecutorService) taskExecutor).isShutdown()) {
			taskExecutor = createExecutor();
		}
		if (!configuration.customCachedExecutor && ((ExecutorService) cachedExecutor).isShutdown()) {
			cachedExecutor = createExecutor();
		}
	}

	public void setUri(ImageTarget ImageTarget, String uri) {
		urlsById.put(ImageTarget.getId(), uri);
	}

	public boolean isNetworkDenied() {
		return networkDenied.get();
	}

	public String getUri(ImageTarget ImageTarget) {
		return urlsById.get(ImageTarget.getId());
	}

	public AtomicBoolean getPaused() {
		return paused;
	}

	public Object getPauseLock() {
		return pauseLock;
	}

	public void pause() {
		paused.set(true);
	}

	public void shutdown() {
		// Only executors the dispatcher created are stopped; internalExecutor is left running.
		if (!configuration.customTaskExecutor) ((ExecutorService) taskExecutor).shutdownNow();
		if (!configuration.customCachedExecutor) ((ExecutorService) cachedExecutor).shutdownNow();
		urlsById.clear();
		urlLocks.clear();
	}

    /**
     * The first call for a URI creates the lock, and later calls return that same lock while its
     * entry lives.
     */
    public ReentrantLock getUrlLock(String uri) {
		ReentrantLock lock = urlLocks.get(uri);
		if (lock == null) {
			lock = new ReentrantLock();
			urlLocks.put(uri, lock);
		}
		return lock;
	}

	/**
	 * The flag is cleared before notifyAll, so woken waiters that re-check it see false.
	 */
	public void resume() {
		paused.set(false);
		synchronized (pauseLock) {
			pauseLock.notifyAll();
		}
	}

	/**
	 * The disk-cache lookup runs on the internal executor rather than on the caller's thread.
	 */
	public void submitLoadTask(final LoadAndDisplayImageTask task) {
		internalExecutor.execute(new Runnable() {
			@Override
			public void run() {
				File image = configuration.diskCache.get(task.getLoadingUri());
				// A cache entry whose file no longer exists counts as not cached and goes to the
				// task executor.
				boolean isImageCachedOnDisk = image != null && image.exists();
				refreshExecutors();
				if (isImageCachedOnDisk) {
					cachedExecutor.execute(task);
				} else {
					taskExecutor.execute(task);
				}
			}
		});
	}

	public boolean isOfflineMode() {
		return offlineMode.get();
	}

	public void removeUri(ImageTarget ImageTarget) {
		urlsById.remove(ImageTarget.getId());
	}

	public void submitTask(DisplayTask displayTask) {
		refreshExecutors();
		cachedExecutor.execute(displayTask);
	}

	public void setOfflineMode(boolean offlineMode) {
		this.offlineMode.set(offlineMode);
	}

	public void setNetworkDenied(boolean denied) {
		networkDenied.set(denied);
	}

	public void submitInternal(Runnable runnable) {
		internalExecutor.execute(runnable);
	}


}
