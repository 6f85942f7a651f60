/*
 * Reads download progress and status, and starts a foreground notification, through the
 * DownloadServiceProxy singleton. When that service is already connected each call goes straight
 * through. Otherwise the call is wrapped in a ProxyTask and handed to bindAndRun inside a
 * BlockingRunnable, and the calling thread blocks in runAndWait until the runnable has run or the
 * wait runs out. The task object carries the result back: execute stores it in a field and
 * getValue returns it boxed.
 */
package unnamed;

import android.app.Notification;
import android.os.Looper;

import java.io.File;

public class DownloadProxy {
    /**
     * Fast path: with the service connected, no task or waiting is needed.
     */
    public long getSoFarBytes(final int id) {
        if (DownloadServiceProxy.getInstance().isConnected()) {
            return DownloadServiceProxy.getInstance().getSoFarBytes(id);
        }

        ProxyTask task = new ProxyTask() {
            private long value;

            @Override
            public void execute() {
                value = DownloadServiceProxy.getInstance().getSoFarBytes(id);
            }

            @Override
            public Object getValue() {
                return value;
            }
        };


        runAndWait(task);//block

        // If the wait ends before execute runs, value still holds its default, so this returns 0.
        return (Long) task.getValue();
    }

    public long getTotalBytes(final int id) {
        if (DownloadServiceProxy.getInstance().isConnected()) {
            return DownloadServiceProxy.getInstance().getTotalBytes(id);
        }

        ProxyTask task = new ProxyTask() {
            private long value;

            @Override
            public void execute() {
                value = DownloadServiceProxy.getInstance().getTotalBytes(id);
            }

            @Override
            public Object getValue() {
                return value;
            }
        };


        runAndWait(task);//block

        return (Long) task.getValue();
    }

    public byte prepare(final int id, final String path) {
        if (DownloadServiceProxy.getInstance().isConnected()) {
            return DownloadServiceProxy.getInstance().getStatus(id, path);
        }

        // Without a connection, a file already present at path returns -3 at once and skips the
        // bind; a null path goes on to the service.
        if (path != null
                && new File(path).exists()) {
            return -3;
        }

        ProxyTask task = new ProxyTask() {
            private byte value;

            @Override
            public void execute() {
                value = DownloadServiceProxy.getInstance().getStatus(id, path);
            }

            @Override
            public Object getValue() {
                return value;
            }
        };


        runAndWait(task);//block

        return (Byte) task.getValue();
    }

    public void startForeground(final int id, final Notification notification) {
        if (DownloadServiceProxy.getInstance().isConnected()) {
            DownloadServiceProxy.getInstance().startForeground(id, notification);
            return;
        }
        runAndWait(new ProxyTask() {
            @Override
            public void execute() {
                DownloadServiceProxy.getInstance().startForeground(id, notification);
            }

            @Override
            public Object getValue() {
                return null;
            }
        });
    }

    private void runAndWait(ProxyTask task) {
        BlockingRunnable runnable = new BlockingRunnable(task);//mark this task must be waiting

        // The lock is taken before bindAndRun so that run, which synchronizes on the same object,
        // cannot call notifyAll before this thread is waiting; otherwise the notify would be lost
        // and the wait would last the full timeout.
        synchronized (runnable) {
            DownloadServiceProxy.getInstance().bindAndRun(runnable);

            // If the task already ran during bindAndRun, finished is true and no wait is needed.
            if (!runnable.isFinished()) {
                // Waiting here would hold the main thread, which is where the service connection
                // callback is delivered, so the call is refused with an exception.
                if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                    throw new IllegalThreadStateException("Sorry, FileDownloader can not block the main " +
                            "thread, because the system is also  callbacks ServiceConnection#onServiceConnected " +
                            "method in the main thread.");
                }

                try {
                    // wait releases the lock so run can proceed. It gives up after 200000 ms (200
                    // s), and an interrupt is only printed, so the caller then reads whatever
                    // value the task holds.
                    runnable.wait(200000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface ProxyTask {
        void execute();

        Object getValue();
    }

    /**
     * Runs the task under its own monitor and sets finished before notifyAll, so a waiter that
     * wakes sees finished and the stored value together.
     */
    public static class BlockingRunnable implements Runnable {
        private final ProxyTask task;
        private boolean finished;

        public BlockingRunnable(ProxyTask task) {
            this.finished = false;
            this.task = task;
        }

        public boolean isFinished() {
            return finished;
        }

        @Override
        public void run() {
            synchronized (this) {
                task.execute();
                finished = true;
                notifyAll();
            }
        }
    }
}
