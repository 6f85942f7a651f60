/*
 * Builds a desktop widget view from the red_pocket_a layout and shows either its content or a
 * limit panel. updateRemoteViews accepts RemoteViews for the home-screen widget or a View for an
 * in-app copy. Only the RemoteViews path is changed, leaving exactly one of content_rl and
 * limit_click_fl visible.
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
import unnamed.LauncherPrefsStore;

public class RechargeRemoteContentViewRedPocketA extends FrameLayout {

    public RechargeRemoteContentViewRedPocketA(@NonNull Context context) {
        this(context, null);
    }

    public RechargeRemoteContentViewRedPocketA(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs the update on itself as a View; that path sets no visibility, so the XML defaults
     * remain.
     */
    public RechargeRemoteContentViewRedPocketA(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.recharge_component_view_red_pocket_a,this);
        updateRemoteViews(this,null);
    }


    /**
     * Null or any other type returns early, and the callback is skipped.
     */
    public static void updateRemoteViews(Object remoteViews, Callback2<Boolean> commonRunnable) {
        RemoteViews tempRv = null;
        View rootView = null;
        if(remoteViews instanceof RemoteViews){
            //后台
            tempRv = (RemoteViews) remoteViews;
        }else if(remoteViews instanceof View){
            //前台
            rootView= (View) remoteViews;
        }else {
            return;
        }

        // A View input leaves this null and skips the visibility block.
        RemoteViews rv = tempRv;

        if (rv != null){
            //展示限制文案
            if (UserGroupTestManager.Companion.getInstance().isLimitGroup() && LauncherPrefsStore.isDismissedFlag()) {
                // The limit panel is shown only when the limit-group test and the dismissed flag
                // are both true.
                rv.setViewVisibility(R.id.content_rl, View.GONE);
                rv.setViewVisibility(R.id.limit_click_fl, View.VISIBLE);
            } else {
                // If either condition is false, the content is shown and the limit panel is
                // hidden.
                rv.setViewVisibility(R.id.content_rl, View.VISIBLE);
                rv.setViewVisibility(R.id.limit_click_fl, View.GONE);
            }
        }
        // Invoked with true whenever the argument was RemoteViews or View.
        if (commonRunnable != null) {
            commonRunnable.accept(true);
        }
    }
}
