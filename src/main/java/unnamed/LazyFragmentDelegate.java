/*
 * Tracks whether a Fragment's view exists and whether it is visible, and calls lazyLoad only while
 * both hold and pendingLoad is still true. The host must call onViewCreated and
 * onVisibilityChanged from the Fragment's lifecycle. Subclasses supply lazyLoad, onVisible and
 * onInvisible.
 */
package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Fragment 懒加载代理类
 *
 * <p>处理Fragment的懒加载逻辑。</p>
 *
 */
public abstract class LazyFragmentDelegate {

    public LazyFragmentDelegate(Fragment fragment) {
        mFragment = fragment;
    }

    public Boolean isViewCreated = false;

    /**
     * Public so the host can set it back to true, which allows lazyLoad to run again on the next
     * visible dispatch.
     */
    public Boolean pendingLoad = true;
    private Fragment mFragment;
    private Boolean isVisibleToUser = false;

    /**
     * 懒加载方法
     *
     * <p>在 Fragment 可见、View 创建完成且第一次可见时调用。</p>
     */
    public abstract void lazyLoad();

    /**
     * Fragment 不可见方法
     */
    public abstract void onInvisible();

    /**
     * Fragment 可见方法
     */
    public abstract void onVisible();

    /**
     * 分发懒加载
     *
     * <p>当满足以下条件时触发懒加载：</p>
     * <ul>
     *   <li>View 已创建</li>
     *   <li>Fragment 可见</li>
     *   <li>待加载标志为 true</li>
     * </ul>
     */
    private void dispatchLazyLoad() {
        if (isViewCreated) {
            if (isVisibleToUser) {
                if (pendingLoad) {
                    lazyLoad();
                    // Cleared only after lazyLoad returns, so a lazyLoad that throws leaves the
                    // load pending.
                    pendingLoad = false;
                }
            }
        }
    }

    /**
     * 恢复 Fragment 的可见性
     *
     * <p>Fragment 可见时重新设置一次可见状态。</p>
     */
    public void restoreUserVisibleHint() {
        if (mFragment.getUserVisibleHint()) {
            mFragment.setUserVisibleHint(true);
        }
    }

    /**
     * View 创建完成
     */
    public void onViewCreated() {
        // This only sets the flag and does not dispatch. A pending load waits for the next
        // onVisibilityChanged call.
        this.isViewCreated = true;
    }

    /**
     * 可见性变化
     */
    public void onVisibilityChanged() {
        if (mFragment.getUserVisibleHint()) {
            isVisibleToUser = true;
            if (isViewCreated) {
                // onVisible needs the view to exist, but onInvisible at the else branch runs
                // whether or not the view was created.
                onVisible();
            }
            dispatchLazyLoad();
        } else {
            isVisibleToUser = false;
            onInvisible();
        }
    }
}
