/*
 * Wraps a CountDownLatch so each seqId counts down at most once. With count 2, complete(5),
 * complete(5), complete(7) releases waiters only at the third call.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * 完成锁，记录发生过完成事件的seqId，同一seqId只countDown一次
 */

public class CompletionLatch {
    private final CountDownLatch latch;
    private final SparseBooleanArray completedIds;

    public CompletionLatch(int count) {
        this.latch = new CountDownLatch(count);
        this.completedIds = new SparseBooleanArray();
    }

    private void markCompleted(int seqId) {
        completedIds.put(seqId, true);
    }

    private boolean isCompleted(int seqId) {
        return completedIds.get(seqId);
    }

    /**
     * Synchronized because SparseBooleanArray is not thread-safe and the check-then-mark must be
     * atomic.
     */
    public synchronized void complete(int seqId) {
        if (!isCompleted(seqId)) {
            markCompleted(seqId);
            latch.countDown();
        }
    }

    public void await() throws Exception {
        latch.await();
    }

    /**
     * False means the timeout elapsed first.
     */
    public boolean awaitTimeout(long timeout, TimeUnit unit) throws Exception {
        return latch.await(timeout, unit);
    }
}
