/*
 * Builds the 4x1 desktop widget view and decides which of its panels are shown. The static
 * updateRemoteViews takes either RemoteViews for the home-screen widget or an inflated View for an
 * in-app copy. Only the RemoteViews path changes anything. It picks one visibility layout from the
 * limit-group test, the dismissed flag, setup state, compatibility mode and the daily counters,
 * then fills the labels. If a callback is given, it receives true on every path past the type
 * check.
 */
package com.syvetor.step.deskcomponent;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetor.step.R;
import com.syvetor.step.utils.UserGroupTestManager;

import unnamed.Callback2;
import unnamed.AnalyticsReporter;
import unnamed.LauncherPrefsStore;
import unnamed.StringDecoder;

/**
 * 4*1小部件
 */
public class RechargeRemoteContentView4x1 extends FrameLayout {

    /**
     * Code-only constructor; it passes no attributes, so every constructor ends in the same
     * inflate-and-update path.
     */
    public RechargeRemoteContentView4x1(@NonNull Context context) {
        this(context, null);
    }

    public RechargeRemoteContentView4x1(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the 4x1 layout into this frame, then runs updateRemoteViews on itself. Because this
     * is a View and not RemoteViews, that call changes no visibility and passes no callback, so
     * the layout keeps its XML defaults.
     */
    public RechargeRemoteContentView4x1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.recharge_component_view_4x1,this);
        updateRemoteViews(this,null);
    }


    /**
     * Takes Object so one method serves both the widget and the in-app copy. Any other type, null
     * included, returns at once and the callback is never invoked.
     */
    public static void updateRemoteViews(Object remoteViews, Callback2<Boolean> commonRunnable) {
        // Read once up front and used only in the non-limited branch: true hides the received row,
        // false shows it.
        boolean shouldShowReceivedWechatPayPostcard = LauncherPrefsStore.isSetupDone();
        RemoteViews tempRv = null;
        View rootView = null;
        if(remoteViews instanceof RemoteViews ){
            //后台
            tempRv = (RemoteViews) remoteViews;
        }else if (remoteViews instanceof View ){
            //前台
            rootView= (View) remoteViews;
        }else {
            return;
        }

        // Stays null for a View argument, which skips the whole block below and goes straight to
        // the callback.
        RemoteViews rv = tempRv;

        if (rv != null){
            //展示限制文案
            if (UserGroupTestManager.Companion.getInstance().isLimitGroup() && LauncherPrefsStore.isDismissedFlag()) {
                // The limited state needs both the limit-group test and the dismissed flag. It
                // hides the three content panels, shows only time_limit_fl and sets no labels.
                rv.setViewVisibility(R.id.content_rl, View.GONE);
                rv.setViewVisibility(R.id.wechat_received_rl, View.GONE);
                rv.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                rv.setViewVisibility(R.id.time_limit_fl, View.VISIBLE);
            } else {
                // Outside the limited state, the received row depends only on setup state, set
                // before the branches below.
                if (shouldShowReceivedWechatPayPostcard) {
                    rv.setViewVisibility(R.id.wechat_received_rl, View.GONE);
                } else {
                    rv.setViewVisibility(R.id.wechat_received_rl, View.VISIBLE);
                }
                // In compatibility mode the shown panel follows the daily counters; otherwise
                // content_rl is shown with both limit views hidden.
                if (UserGroupTestManager.Companion.getInstance().isCompatibilityMode()) {
                    // The reset runs first, so the daily-limit and hide-all checks below read the
                    // counters after any pending reset.
                    if (AnalyticsReporter.Companion.getInstance().needsReset()){
                        AnalyticsReporter.Companion.getInstance().reset();
                    }
                    // This is checked before shouldHideAll, so a reached daily limit wins: content
                    // stays visible, daily_limit_iv is shown and time_limit_fl is hidden.
                    if (AnalyticsReporter.Companion.getInstance().isDailyLimitReached()) {
                        rv.setViewVisibility(R.id.content_rl, View.VISIBLE);
                        rv.setViewVisibility(R.id.time_limit_fl, View.GONE);
                        rv.setViewVisibility(R.id.daily_limit_iv, View.VISIBLE);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (AnalyticsReporter.Companion.getInstance().shouldHideAll()) {
                        // Hide-all clears all four panels, including the received row made visible
                        // a few lines earlier, which leaves the widget blank.
                        rv.setViewVisibility(R.id.time_limit_fl, View.GONE);
                        rv.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                        rv.setViewVisibility(R.id.content_rl, View.GONE);
                        rv.setViewVisibility(R.id.wechat_received_rl, View.GONE);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        // When neither counter condition holds, the layout is the same as outside
                        // compatibility mode.
                        rv.setViewVisibility(R.id.content_rl, View.VISIBLE);
                        rv.setViewVisibility(R.id.time_limit_fl, View.GONE);
                        rv.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                } else {
                    rv.setViewVisibility(R.id.content_rl, View.VISIBLE);
                    rv.setViewVisibility(R.id.time_limit_fl, View.GONE);
                    rv.setViewVisibility(R.id.daily_limit_iv, View.GONE);
                }
                // Labels are set on every non-limited path, even hide-all where their panels are
                // gone; the limited path sets none.
                rv.setTextViewText(R.id.wechat_scan_tv,  StringDecoder.decode(new byte[]{}, new byte[]{}));
                rv.setTextViewText(R.id.big_wheel_tv,StringDecoder.decode(new byte[]{}, new byte[]{}));
                rv.setTextViewText(R.id.get_red_pocket_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                rv.setTextViewText(R.id.wechat_pay_text_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                rv.setTextViewText(R.id.received_today_text_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                rv.setTextViewText(R.id.today_income_num_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                rv.setTextViewText(R.id.today_income_unit_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
                rv.setTextViewText(R.id.withdraw_right_now_tv, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Reached for both RemoteViews and View arguments. The true value means the method ran
        // through, not that any panel is shown.
        if (commonRunnable != null) {
            commonRunnable.accept(true);
        }
    }

}
