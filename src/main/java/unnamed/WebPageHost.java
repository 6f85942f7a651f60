/*
 * Lists what a web page container provides. It reports page details: activity, path id, title,
 * container size, feed ad container and the WebView's on-screen location. It also controls loading
 * indicators, action buttons, tip status, pull-to-refresh, reload and closing. It toggles handling
 * of back presses, resume and pause, statistics upload, and reload after login.
 */
package unnamed;

import android.app.Activity;

import com.syvetor.basis.widget.FeedAdContainerView;

import org.json.JSONObject;

public interface WebPageHost {
    Activity getActivity();

    String getContainerSize();

    FeedAdContainerView getFeedAdContainer();

    String getPathId();

    String getPushArriveId();

    int[] getWebViewLocationOnScreen();

    String getWebviewTitle();

    void hideLoadingDialog();

    void hideLoadingPage();

    void setActionButtons(String buttons);

    void showLoadingDialog();

    void showLoadingPage();

    void updateCoveredActionBar(JSONObject config);

    void updateTipStatus(int status);

    void close();

    void enableOnBackPressed(boolean enable);

    void onRefreshComplete();

    void enableOnResumeOnPause(boolean enable);

    void enablePullToRefresh(boolean enable);

    void pullToRefresh();

    void enableUploadAdSdkStatistic(boolean enable);

    void enableReloadWhenLogin(boolean enable);

    void reload();
}
