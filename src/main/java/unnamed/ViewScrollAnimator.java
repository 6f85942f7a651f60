/*
 * Turns a ValueAnimator's running value into incremental scrolls of a view. createUpdateListener
 * returns this object only when the view can move in the requested direction. Each update then
 * scrolls by the difference from the previous value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

/**
 * 视图滚动动画器 - 监听动画值变化，按增量滚动视图
 */
public class ViewScrollAnimator extends ViewScrollBase {

    /**
     * 构造函数
     * 
     * @param view 目标视图，不能为null
     */
    public ViewScrollAnimator(@NonNull View view) {
        super(view);
    }

    /**
     * 创建更新监听器
     * 
     * @param value 要滚动的值
     * @return AnimatorUpdateListener 如果视图可向该方向滚动返回监听器，否则返回null
     */
    @Override
    public ValueAnimator.AnimatorUpdateListener createUpdateListener(int value) {
        // 视图为空、值为0或无法向该方向滚动时不返回监听器
        if (view == null || value == 0 || (value < 0 && !ViewScrollUtils.canScrollDown(view) || value > 0 && !ViewScrollUtils.canScrollUp(view))) {
            return null;
        }

        // Baseline that the first update's delta is measured from; the same object then serves as
        // the listener.
        lastValue = value;
        return this;
    }

    /**
     * 处理动画更新
     * 
     * @param animation 属性动画对象
     */
    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
        // 获取动画当前值
        int newValue = (int) animation.getAnimatedValue();
        
        // For example, an animated value of 25 after lastValue 10 scrolls by 15; list views go
        // through ScrollHelper instead of scrollBy.
        try {
            // 根据视图类型选择不同的滚动方式
            if (view instanceof AbsListView) {
                ScrollHelper.scrollListBy((AbsListView) view, newValue - lastValue);
            } else {
                view.scrollBy(0, newValue - lastValue);
            }
        } catch (Throwable throwable) {
            // 忽略滚动异常
        }

        // Updated even after a swallowed scroll failure, so each later delta stays relative to the
        // latest frame.
        lastValue = newValue;
    }

}
