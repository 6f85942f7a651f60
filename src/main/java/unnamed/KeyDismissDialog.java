/*
 * Creates a dialog with no title bar whose window is fully transparent and leaves the screen
 * behind it undimmed.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * 全屏视频广告上的透明对话框：不挡画面，只接住返回键。
 */
public class KeyDismissDialog extends Dialog {

    public KeyDismissDialog(Context context) {
        super(context);
        // Window features must be requested before any content is added, so this runs right after
        // the superclass constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }
}
