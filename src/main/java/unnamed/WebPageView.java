package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * 页面的视图接口.
 */
public interface WebPageView {
    /**
     * 关闭当前页面.
     */
    void close();

    /**
     * 显示加载页面.
     */
    void showLoadingPage();

    /**
     * 隐藏加载页面.
     */
    void hideLoadingPage();

    /**
     * 显示加载对话框.
     */
    void showLoadingDialog();

    /**
     * 隐藏加载对话框.
     */
    void hideLoadingDialog();

    /**
     * 启用登录后重新加载功能.
     *
     * @param enable 是否启用.
     */
    void enableReloadWhenLogin(boolean enable);

    /**
     * 启用返回按钮功能.
     *
     * @param enable 是否启用.
     */
    void enableOnBackPressed(boolean enable);

    /**
     * 启用下拉刷新功能.
     *
     * @param enable 是否启用.
     */
    void enablePullToRefresh(boolean enable);

    /**
     * 启用 OnResume 和 OnPause 功能.
     *
     * @param enable 是否启用.
     */
    void enableOnResumeOnPause(boolean enable);

    /**
     * 完成刷新操作.
     */
    void onRefreshComplete();

    /**
     * 更新提示状态.
     *
     * @param status 提示状态.
     */
    void updateTipStatus(int status);

    /**
     * 执行下拉刷新操作.
     */
    void pullToRefresh();

    /**
     * 重新加载当前页面.
     */
    void reload();

    /**
     * 获取与页面关联的 Activity.
     *
     * @return 与页面关联的 Activity.
     */
    Activity getActivity();

    /**
     * 获取原生广告容器.
     *
     * @return 原生广告的 ViewGroup 容器.
     */
    ViewGroup getNativeAdGroup();

    /**
     * 获取横幅广告的 ViewGroup 容器.
     *
     * @return 横幅广告的 ViewGroup 容器.
     */
    ViewGroup getBannerContainer();
}
