/*
 * Plain mutable holder of the settings one ad placement is shown with; it makes no checks, so
 * every field keeps its Java default of null, false or 0 until something writes it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function4;

/**
 * 广告的展示参数：放广告的容器、标题、提示语、代码位，以及展开/可见状态。
 */
public class ListItemState {
    /**
     * Held by reference, so this state keeps the container view group reachable for as long as the
     * state itself is kept.
     */
    private ViewGroup container;
    private String title;
    private String hint;
    private String adSlotId;
    private boolean expanded;
    private boolean visible;

    public ViewGroup getContainer() {
        return container;
    }

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public String getTitle() {
        return title;
    }

    public String getHint() {
        return hint;
    }

    public String getAdSlotId() {
        return adSlotId;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /** 竖版视频样式的渐变色与文字颜色资源（未设置时用样式默认值） */
    private int[] spans;
    private int index;
    /** 开屏点睛：广告可被关闭收起 */
    private boolean dismissible;

    /**
     * Returns the array itself, not a copy, so changes a caller makes to it show up here too.
     */
    public int[] getSpans() {
        return spans;
    }

    public int getIndex() {
        return index;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    /** 接入方的信息流模板：按位置、上下文、容器和素材建出广告视图 */
    private Function4<Integer, Context, ViewGroup, NativeAdRenderer<?>, NativeAdViewHolder> listener;
    private boolean pinned;

    /**
     * Null until setListener has been called, so a caller must check it before invoking the
     * template.
     */
    public Function4<Integer, Context, ViewGroup, NativeAdRenderer<?>, NativeAdViewHolder> getListener() {
        return listener;
    }

    public void setListener(Function4<Integer, Context, ViewGroup, NativeAdRenderer<?>, NativeAdViewHolder> listener) {
        this.listener = listener;
    }

    public boolean getPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    /** 不受竞价池里已有广告的限制 */
    private boolean blocked;

    public boolean isBlocked() {
        return blocked;
    }
}
