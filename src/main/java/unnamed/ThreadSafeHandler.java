/*
 * Wraps an Android Handler so that posted Runnables reach its queue only through weak references.
 * A lock-guarded doubly linked list of TaskNode objects, rooted at taskList, keeps each posted
 * Runnable strongly reachable until it runs or is removed. Each post goes through wrapTask, which
 * links a new node and hands the handler that node's WeakRunnable; running it unlinks the node
 * before calling the task. Messages bypass the list and go to CallbackHandler, which holds the
 * Callback weakly, while this class keeps the strong reference.
 */
package unnamed;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ThreadSafeHandler {
    /**
     * The head and every node share one lock, so edits to the list from any thread are serialized.
     */
    private Lock lock = new ReentrantLock();

    /**
     * 用于管理 Runnable, 解决 Runnable 被 gc 的问题
     */
    @VisibleForTesting
    public final TaskNode taskList = new TaskNode(lock, null);

    /**
     * Strong reference that keeps the Callback alive as long as this object, because the handler
     * holds it only weakly.
     */
    private final Callback callback;
    private final CallbackHandler handler;

    /**
     * Handler's no-argument constructor binds to the calling thread's Looper.
     */
    public ThreadSafeHandler() {
        this.callback = null;
        this.handler = new CallbackHandler();
    }

    public ThreadSafeHandler(@Nullable Callback callback) {
        this.callback = callback;
        this.handler = new CallbackHandler(new WeakReference<>(callback));
    }

    public ThreadSafeHandler(@NonNull Looper looper) {
        this.callback = null;
        this.handler = new CallbackHandler(looper);
    }

    public ThreadSafeHandler(@NonNull Looper looper, @NonNull Callback callback) {
        this.callback = callback;
        this.handler = new CallbackHandler(looper, new WeakReference<>(callback));
    }

    /**
     * Every post method passes through here; a null Runnable fails with NullPointerException
     * before anything is linked or queued.
     */
    private WeakRunnable wrapTask(@NonNull Runnable runnable) {
        Objects.requireNonNull(runnable, "Runnable can't be null");
        TaskNode task = new TaskNode(lock, runnable);
        // New nodes go right after the head, so the list runs newest first: posting A and then B
        // gives head, B, A.
        taskList.insertAfter(task);
        return task.weakRunnable;
    }

    public final boolean postAtFrontOfQueue(Runnable action) {
        return handler.postAtFrontOfQueue(wrapTask(action));
    }

    /**
     * Messages are not tracked in the task list; they go straight to
     * CallbackHandler.handleMessage.
     */
    public final boolean sendMessage(Message msg) {
        return handler.sendMessage(msg);
    }

    public final void removeMessages(int what, Object token) {
        handler.removeMessages(what, token);
    }

    public final boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public final boolean postDelayed(Runnable action, long delayMillis) {
        return handler.postDelayed(wrapTask(action), delayMillis);
    }

    /**
     * Only the newest node holding this exact Runnable is unlinked and dequeued. If the same
     * Runnable was posted twice, one call removes the later post and the earlier one stays queued.
     */
    public final void removeCallbacksWithToken(Runnable action, Object token) {
        WeakRunnable task = taskList.findWeakRunnable(action);
        if (task != null) {
            handler.removeCallbacks(task, token);
        }
    }

    public final void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }

    public final Looper getLooper() {
        return handler.getLooper();
    }

    public final boolean sendEmptyMessageDelayed(int what, long delayMillis) {
        return handler.sendEmptyMessageDelayed(what, delayMillis);
    }

    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
        return handler.sendMessageAtTime(msg, uptimeMillis);
    }

    public final void removeCallbacks(Runnable action) {
        WeakRunnable task = taskList.findWeakRunnable(action);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    public final boolean sendMessageAtFrontOfQueue(Message msg) {
        return handler.sendMessageAtFrontOfQueue(msg);
    }

    public final boolean sendMessageDelayed(Message msg, long delayMillis) {
        return handler.sendMessageDelayed(msg, delayMillis);
    }

    public final boolean sendEmptyMessageAtTime(int what, long uptimeMillis) {
        return handler.sendEmptyMessageAtTime(what, uptimeMillis);
    }

    public final boolean hasMessage(int what, Object token) {
        return handler.hasMessages(what, token);
    }

    public final boolean hasMessage(int what) {
        return handler.hasMessages(what);
    }

    public final boolean post(@NonNull Runnable runnable) {
        return handler.post(wrapTask(runnable));
    }

    public final void removeMessagesWhat(int what) {
        handler.removeMessages(what);
    }

    public final boolean postAtTime(@NonNull Runnable runnable, long uptimeMillis) {
        return handler.postAtTime(wrapTask(runnable), uptimeMillis);
    }

    public final boolean postAtTimeWithToken(Runnable action, Object token, long uptimeMillis) {
        return handler.postAtTime(wrapTask(action), token, uptimeMillis);
    }

    /**
     * Queued in place of the caller's Runnable. It holds both the task and its node only weakly,
     * so the message queue alone does not keep them alive.
     */
    public static class WeakRunnable implements Runnable {
        private final WeakReference<Runnable> delegate;
        private final WeakReference<TaskNode> taskNode;

        public WeakRunnable(WeakReference<Runnable> delegate, WeakReference<TaskNode> taskNode) {
            this.delegate = delegate;
            this.taskNode = taskNode;
        }

        @Override
        public void run() {
            Runnable r = delegate.get();
            TaskNode t = taskNode.get();

            // The node is unlinked before the task runs, so it leaves the list even if run throws.
            if (t != null) {
                t.remove(); //释放内存，避免造成内存泄漏
            }

            // If the task has already been collected, the run does nothing.
            if (r != null) {
                r.run();
            }
        }
    }

    /**
     * List node that holds the strong reference to its Runnable. The taskList head carries none
     * and is never matched, because searches start at its next node.
     */
    public static class TaskNode {
        @Nullable public TaskNode previous, next;
        @NonNull public final Runnable runnable;
        @NonNull public Lock lock;
        @NonNull public final WeakRunnable weakRunnable;

        public TaskNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            this.weakRunnable = new WeakRunnable(new WeakReference<>(this.runnable), new WeakReference<>(this));
        }

        public void insertAfter(@NonNull TaskNode candidate) {
            lock.lock();
            try {
                if (next != null) {
                    next.previous = candidate;
                }

                candidate.next = next;
                next = candidate;
                candidate.previous = this;

            } finally {
                lock.unlock();
            }
        }

        /**
         * Matches by identity, not equals, walking from newest to oldest, and unlinks the match
         * before returning its WeakRunnable; returns null when nothing matches.
         */
        @Nullable
        public WeakRunnable findWeakRunnable(Runnable targetRunnable) {
            lock.lock();
            try {
                TaskNode currentNode = next;
                while (currentNode != null) {
                    if (currentNode.runnable == targetRunnable) {
                        // remove takes the same lock again while it is held here, which works
                        // because the lock is a ReentrantLock.
                        return currentNode.remove();
                    }
                    currentNode = currentNode.next;
                }

                return null;
            } finally {
                lock.unlock();
            }
        }

        /**
         * Splices this node out and clears its links, so a second call changes nothing and still
         * returns the same WeakRunnable.
         */
        public WeakRunnable remove() {
            lock.lock();
            try {
                if (previous != null) {
                    previous.next = next;
                }

                if (next != null) {
                    next.previous = previous;
                }

                previous = null;
                next = null;
            } finally {
                lock.unlock();
            }
            return weakRunnable;
        }
    }

    public static class CallbackHandler extends Handler {
        private final WeakReference<Callback> callback;

        public CallbackHandler() {
            this.callback = null;
        }

        public CallbackHandler(Looper looper) {
            super(looper);
            this.callback = null;
        }

        public CallbackHandler(Looper looper, WeakReference<Callback> callback) {
            super(looper);
            this.callback = callback;
        }

        public CallbackHandler(WeakReference<Callback> callback) {
            this.callback = callback;
        }

        /**
         * Messages are dropped silently when no Callback was given or it has been collected.
         * Posted WeakRunnables never reach this method, because Handler runs them directly.
         */
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (callback == null) {
                return;
            }

            Callback delegate = callback.get();
            if (delegate == null) {
                return;
            }

            delegate.handleMessage(msg);
        }
    }
}
