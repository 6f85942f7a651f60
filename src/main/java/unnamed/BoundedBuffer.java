/*
 * Keeps two capped first-in-first-out queues, one of events and one of strings, and each method
 * locks on the list it touches. Producers call addPending or addRecentStrings, which drop the
 * oldest entries once a list passes MAX_BUFFER. drainPending hands each queued event to a
 * collector, copies it into the caller's list and empties the queue, all under one lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;

public class BoundedBuffer {
    private static final int MAX_BUFFER = 300;
    public final LinkedList<BaseEvent> pendingItems = new LinkedList<>();
    public final LinkedList<String> recentStrings = new LinkedList<>();

    /**
     * Returns how many events were drained. onDrain sees result before that event is appended to
     * it. If onDrain throws, the clear is skipped and the queue keeps all its events.
     */
    public int drainPending(ArrayList<BaseEvent> result, DrainContext context, ItemCollector collector) {
        synchronized (this.pendingItems) {
            int size = this.pendingItems.size();
            Iterator it = this.pendingItems.iterator();
            while (it.hasNext()) {
                BaseEvent event = (BaseEvent) it.next();
                collector.onDrain(context, event, result);
                result.add(event);
            }
            this.pendingItems.clear();
            return size;
        }
    }

    public void addRecentStrings(String[] workKeys) {
        synchronized (this.recentStrings) {
            // The list is trimmed to 300 before the new keys are appended, so one large array can
            // push it past the cap until the next call. For example, 301 entries plus 5 keys gives
            // 300 + 5 = 305.
            while (this.recentStrings.size() > MAX_BUFFER) {
                this.recentStrings.poll();
            }
            this.recentStrings.addAll(Arrays.asList(workKeys));
        }
    }

    public void addPending(BaseEvent baseEvent) {
        synchronized (this.pendingItems) {
            // One poll per add holds a full queue at 301: at 301 the head is dropped, and the new
            // event brings the count back to 301.
            if (this.pendingItems.size() > MAX_BUFFER) {
                this.pendingItems.poll();
            }
            this.pendingItems.add(baseEvent);
        }
    }
}
