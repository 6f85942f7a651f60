package unnamed;

import android.view.View;

/**
 * <p>
 * 视图过滤接口
 */
public interface ViewFilter {
    // 是否是目标视图
    boolean isTargetView(View target);

    // 是否需要忽略视图
    boolean isIgnoredView(View sib);
}
