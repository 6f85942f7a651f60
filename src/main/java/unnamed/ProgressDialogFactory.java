/*
 * Creates a ProgressDialog that the user cannot cancel, so the caller must dismiss it once the
 * work ends.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.talratra.guang.pack.view.ProgressDialog;

/**
 * 进度框工厂类
 *
 */
public class ProgressDialogFactory {

    public static AlertDialog createProgressDialog(Context context) {
        AlertDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        return dialog;
    }
}
