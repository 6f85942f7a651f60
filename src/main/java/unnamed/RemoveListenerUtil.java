/*
 * Calls an OnRemoveListener when a view leaves a ViewGroup. With no child given, it adds a
 * zero-size ObservableRemoveView to the group and relays that view's remove callback. With a
 * child, it installs a hierarchy listener that fires when that child is removed. Exceptions thrown
 * by the listener are swallowed in both cases.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.talratra.guang.pack.view.ObservableRemoveView;

public class RemoveListenerUtil {

    public static void attachRemoveListener(final ViewGroup viewGroup, final View child, final ObservableRemoveView.OnRemoveListener removeListener) {
        // A null group makes the call do nothing.
        if (viewGroup == null) return;

        if (child == null) {
            ObservableRemoveView observableRemoveView = new ObservableRemoveView(viewGroup.getContext());
            // A width and height of 0 mean the marker view takes up no space in the layout.
            viewGroup.addView(observableRemoveView, 0, 0);
            observableRemoveView.setRemoveListener(() -> {
                if (removeListener != null) {
                    try {
                        removeListener.onRemove();
                    } catch (Exception e) {
                        // 捕获异常但不处理
                    }
                }
            });
            return;
        }

        // ViewGroup keeps only one hierarchy change listener, so this replaces any listener
        // already set on the group.
        viewGroup.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View removedView) {
                // child here is the outer parameter; the one named child in onChildViewAdded
                // shadows it only inside that method. The check is by reference, so removing any
                // other child is ignored.
                if (removeListener != null && child == removedView) {
                    try {
                        removeListener.onRemove();
                    } catch (Exception e) {
                        // 捕获异常但不处理
                    }
                }
            }
        });
    }

    public static void detachRemoveListener(ViewGroup viewGroup, ObservableRemoveView.OnRemoveListener removeListener) {

    }
}
