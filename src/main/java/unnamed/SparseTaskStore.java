/*
 * Keeps progress notifications in a SparseArray keyed by each one's notification id, so callers
 * can look up, replace, remove and cancel them by that id. Every method that is given an id not in
 * the store does nothing or returns null.
 */
package unnamed;

import android.util.SparseArray;

public class SparseTaskStore<T extends ProgressNotification> {
    private final SparseArray<T> items = new SparseArray<>();


    public T get(int id) {
        return items.get(id);
    }

    public void updateTask(int id, int progress, int current) {
        T task = get(id);
        if (task == null) return;
        // The target progress value is always set to 3 here, unlike setProgress, which passes the
        // caller's percent.
        task.setTargetProgressValue(3);
        task.updateProgress(progress, current);
    }

    public void put(T task) {
        // A task whose id is already stored replaces the earlier task, which is dropped without
        // cancel2 being called.
        items.remove(task.getNotificationId());
        items.put(task.getNotificationId(), task);
    }

    public void cancelAll() {
        // The clone keeps the tasks to cancel; clearing first means the store is already empty
        // while each cancel2 runs.
        SparseArray<T> clone = items.clone();
        items.clear();

        for (int i = 0; i < clone.size(); i++) {
            T task = clone.get(clone.keyAt(i));
            task.cancel2();
        }
    }

    public void stop(int id) {
        // The task leaves the store before cancel2 runs, the same order cancelAll uses.
        T item = remove(id);
        if (item == null) return;
        item.cancel2();
    }

    public boolean contains(int id) {
        T task = get(id);
        return task != null;
    }

    public T remove(int id) {
        T task = get(id);
        if (task == null) {
            return null;
        }

        items.remove(id);
        return task;
    }

    public void setProgress(int id, int percent) {
        T task = get(id);
        if (task == null) {
            return;
        }
        task.setTargetProgressValue(percent);
        task.updateNotification(false);
    }
}
