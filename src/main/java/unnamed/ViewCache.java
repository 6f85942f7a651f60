/*
 * Maps string keys to weakly referenced views, so caching a view does not keep it alive, and get
 * returns null once the view is collected. After release the map is gone. From then on put and
 * release do nothing and get returns null, so an instance cannot be reused.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * @Desc  view缓存池
 */
public class ViewCache {
    private Map<String, WeakReference<? extends View>> views = new HashMap<>();

    public <T extends View> void put(String key, T value) {
        if (views == null) {
            return;
        }
        WeakReference<T> reference = (WeakReference<T>) views.get(key);
        // A new reference is made only when the slot is empty, its view has been collected, or it
        // holds a different view; putting the same view again keeps the existing reference.
        if (reference == null || reference.get() == null) {
            reference = new WeakReference<>(value);
            views.put(key, reference);
        } else if (reference.get() != value) {
            reference = new WeakReference<>(value);
            views.put(key, reference);
        }
    }

    public View get(String key) {
        if (views == null) {
            return null;
        }
        WeakReference reference = views.get(key);
        View view = null;
        if (reference != null) {
            view = (View) reference.get();
        }
        return view;
    }

    public void release() {
        if (views == null || views.isEmpty()) {
            return;
        }
        // Clearing each reference first means any WeakReference still held elsewhere also returns
        // null afterwards.
        for (Map.Entry<String, WeakReference<? extends View>> list : views.entrySet()) {
            WeakReference<?> reference = list.getValue();
            if (reference != null) {
                reference.clear();
            }
        }
        views.clear();
        views = null;
    }
}
