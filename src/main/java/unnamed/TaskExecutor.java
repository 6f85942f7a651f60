package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide singleton that runs each submitted Runnable on a thread pool. The holder class
 * creates it lazily on the first getInstance call.
 */
public class TaskExecutor {

	private final ExecutorService executor;

    public static void runInBackground(Runnable runnable) {
        getInstance().execute(runnable);
    }
    
    public static TaskExecutor getInstance() {
		return InstanceHolder.getInstance();
	}

	public void execute(Runnable runnable) {
    	executor.execute(runnable);
    }
	
	public static class InstanceHolder {
		private static final TaskExecutor INSTANCE = new TaskExecutor();

		private InstanceHolder() {}
		
		public static TaskExecutor getInstance() {
			return INSTANCE;
		}
	}
    
	private TaskExecutor() {
        // A cached pool starts threads as needed with no upper bound and reuses idle ones.
        executor = Executors.newCachedThreadPool();
    }
}
