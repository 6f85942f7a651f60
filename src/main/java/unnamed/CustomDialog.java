/*
 * A Dialog subclass that can inflate a layout resource when created, and that also holds a second
 * progress dialog built from its host activity. onStart and onStop keep a stopped flag. showDialog
 * checks that flag, so the second dialog is created lazily and shown only while this dialog is not
 * stopped. The overridden show and dismiss log exceptions instead of letting them propagate.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class CustomDialog extends Dialog {
    public Activity activity;
    public Dialog dialog;
    private int layoutResId;
    public View contentView;
    private boolean stopped;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public Dialog createDialog() {
        return ProgressDialogFactory.createProgressDialog(activity);
    }

    @Override
    public void dismiss() {
        try {
            // An exception from the superclass dismiss is logged together with the exception and
            // not rethrown, so callers never see it.
            super.dismiss();
        } catch (Exception e) {
            AdLogger4.error(logTag, e);

        }

    }

    public void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public View getContentView() {
        return contentView;
    }

    public boolean isStopped() {
        return stopped;
    }

    /**
     * Does nothing after onStop until onStart runs again. The progress dialog is built on first
     * use and then reused, and show is skipped when it is already showing.
     */
    public void showDialog() {
        if (stopped) {
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        if (!isDialogShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A resource id of 0, as passed by the one-argument constructor, skips inflation, so
        // contentView stays null until setContentView is called.
        if (layoutResId > 0) {
            contentView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
            setContentView(contentView);
        }
    }

    @Override
    public void onStart() {
        stopped = false;
        super.onStart();
    }

    @Override
    public void onStop() {
        stopped = true;
        super.onStop();
    }

    @Override
    public void setContentView(@NonNull View view) {
        super.setContentView(view);
        // Keeps contentView in step when a view is set directly, so getContentView returns it.
        contentView = view;
    }

    @Override
    public void show() {
        try {
            super.show();
        } catch (Exception e) {
            AdLogger4.errorMessage(logTag, e.getMessage());
        }
    }


    public CustomDialog(Context context) {
        this(context, R.style.SSdkCustomDialog, 0);
    }

    public CustomDialog(Context context, int resId) {
        this(context, R.style.SSdkCustomDialog, resId);
    }

    public CustomDialog(Context context, int style, int resId) {
        super(context, style);
        // The cast throws ClassCastException for a non-Activity context, so every constructor
        // needs an Activity.
        this.activity = (Activity) context;
        layoutResId = resId;
    }

}
