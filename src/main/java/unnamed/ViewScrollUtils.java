/*
 * Vertical scroll and hit-test helpers for deciding whether a touch may start a drag. canScrollUp
 * and canScrollDown wrap View.canScrollVertically, with a scroll-position fallback before Ice
 * Cream Sandwich. findTargetView and canDragTarget walk down the view tree, using isPointInView to
 * find the child under the touch point. They shift that point into the child's coordinates for the
 * recursive call and shift it back afterwards; a child tagged "fixed" stops the walk with false.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ViewScrollUtils {

    /**
     * 视图(View)是否还可以向 -1 方向滚动
     *
     * @param target
     * @return
     */
    public static boolean canScrollUp(@NonNull View target) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (target instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) target;
                // An AbsListView can scroll up when its first visible item is past position zero
                // or the first child's top sits above the top padding; an empty list never can.
                return absListView.getChildCount() > 0
                        && (absListView.getFirstVisiblePosition() > 0 || absListView.getChildAt(0).getTop() < target.getPaddingTop());
            } else {
                return target.getScrollY() > 0;
            }
        } else {
            return target.canScrollVertically(-1);
        }
    }

    /**
     * 视图(View)是否还可以向 1 方向滚动
     *
     * @param target
     * @return
     */
    public static boolean canScrollDown(@NonNull View target) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (target instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) target;
                final int childCount = absListView.getChildCount();
                return childCount > 0
                        && (absListView.getLastVisiblePosition() < childCount - 1
                        || absListView.getChildAt(childCount - 1).getBottom() > target.getPaddingBottom());
            } else {
                return target.getScrollY() < 0;
            }
        } else {
            return target.canScrollVertically(1);
        }
    }

    /**
     * 检测【老爸】(targetView)中的触引点位置是否包含了【子】的view
     *
     * @param targetView 需要检测的 view
     * @param child 子 view
     * @param x 与targetView相关的触引点 x
     * @param y 与targetView相关的触引点 y
     * @param outLocalXY 出一个【子】相关的触引点偏移
     * @return 触引点在 child中
     */
    static public boolean isPointInView(@NonNull View targetView, @NonNull View child, float x, float y, PointF outLocalXY) {
        // Invisible or gone children never count as hit.
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }

        // Worked example: touch (50, 30), parent scrollY 100, child at left 20 and top 110 gives
        // local point (30, 20). For a 100 by 50 child that point is inside, and outLocalXY becomes
        // (-20, -10), the shift from parent to child coordinates.
        final float[] point = {x, y};
        point[0] += targetView.getScrollX() - child.getLeft();
        point[1] += targetView.getScrollY() - child.getTop();
        final boolean isInView = point[0] >= 0
                && point[1] >= 0
                && point[0] < child.getWidth()
                && point[1] < child.getHeight();

        if (isInView && outLocalXY != null) {
            outLocalXY.set(point[0] - x, point[1] - y);
        }
        return isInView;
    }

    /**
     * 查找【目标】View( 可拖拽使用 )
     *
     * @param targetView 需要检测的 view
     * @param pointF 与targetView相关的触引点
     * @param deep true 时找到的 view 直接视为可拖拽
     */
    public static boolean findTargetView(@NonNull View targetView, PointF pointF, boolean deep) {

        // A visible view that can still scroll in the positive direction keeps the gesture, so no
        // drag.
        if (canScrollDown(targetView) && targetView.getVisibility() == View.VISIBLE) {
            return false;
        }

        //以下条件都能拖拽到 view 本身
        if (!(targetView instanceof ViewGroup) || pointF == null || ScrollHelper.isScrollContainer(targetView) ) {
            // Leaf views, a missing point and scroll containers are judged on the view itself:
            // deep forces true, otherwise the view must be able to scroll up.
            return deep || canScrollUp(targetView);
        }

        // 在 viewGroup 中寻找【子】视图
        final ViewGroup viewGroup = (ViewGroup) targetView;
        final int childCount = viewGroup.getChildCount();
        final PointF point = new PointF();
        // Children are tried in index order and only the first one containing the point is
        // followed.
        for (int i = 0; i < childCount; i++) {
            final View child = viewGroup.getChildAt(i);
            if (isPointInView(viewGroup, child, pointF.x, pointF.y, point)) {

                if ("fixed".equals(child.getTag())) {
                    return false;
                }
                // The offset is undone after recursion because pointF is the caller's object.
                pointF.offset(point.x, point.y);
                final boolean result = findTargetView(child, pointF, deep);
                pointF.offset(-point.x, -point.y);
                return result;
            }
        }
        return deep || canScrollUp(targetView);
    }

    /**
     * 判断当前点是否可以拖动
     * @param targetView
     * @param pointF
     * @return
     */
    public static boolean canDragTarget(@NonNull View targetView, PointF pointF) {
        // Mirror of findTargetView's first test: a visible view that can still scroll up blocks
        // the drag.
        if (canScrollUp(targetView) && targetView.getVisibility() == View.VISIBLE) {
            return false;
        }

        //以下条件都能拖拽到 view 本身
        if (!(targetView instanceof ViewGroup) || pointF == null) {
            return true;
        }

        //targetView is ViewGroup
        final ViewGroup viewGroup = (ViewGroup) targetView;
        final int childCount = viewGroup.getChildCount();
        final PointF point = new PointF();

        // Walks from the highest-index child down, so the last-added of overlapping children is
        // tested first; when no child is hit, the parent itself is draggable.
        for (int i = childCount; i > 0; i--) {
            final View child = viewGroup.getChildAt(i - 1);
            if (isPointInView(viewGroup, child, pointF.x, pointF.y, point)) {

                if ("fixed".equals(child.getTag())) {
                    return false;
                }
                pointF.offset(point.x, point.y);
                final boolean result = canDragTarget(child, pointF);
                pointF.offset(-point.x, -point.y);
                return result;
            }
        }
        return true;
    }
}
