/*
 * Overlay-permission dialog whose three buttons are wired in init to the actions set through
 * onSettings, onConfirm and onCancel. Back presses and outside touches are ignored. No button
 * dismisses the dialog here, so closing it is up to the actions or the caller.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog;
import com.syvetor.step.R;

/** Asks for the overlay permission: open settings, not now, or close; each button runs its action. */
public class PermissionDialog extends AnimationDialog implements DialogHolder {
    private Runnable onSettings;
    private Runnable onConfirm;
    private Runnable onCancel;

    public PermissionDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void onSettings(Runnable action) { onSettings = action; }

    public void onConfirm(Runnable action) { onConfirm = action; }

    public void onCancel(Runnable action) { onCancel = action; }

    @Override
    public int getLayoutResource() {
        return R.layout.step_overlay_permission_dialog;
    }

    @Override
    public void init() {
        // The lambdas read the fields at click time, so actions set after init still apply.
        findViewById(R.id.overlay_settings_tv).setOnClickListener(v -> run(onSettings));
        findViewById(R.id.overlay_confirm_tv).setOnClickListener(v -> run(onConfirm));
        findViewById(R.id.overlay_cancel_tv).setOnClickListener(v -> run(onCancel));
    }

    private static void run(Runnable action) {
        // A button whose action was never set does nothing when clicked.
        if (action != null) {
            action.run();
        }
    }
}
