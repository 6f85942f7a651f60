/*
 * Static helpers that hide or show the soft keyboard through the InputMethodManager service, which
 * is looked up from the given context on every call. hideKeyboardIfActive hides the keyboard only
 * when the manager reports itself active.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {


    /**
     * 隐藏输入法
     */
    public static void hideKeyboard(Context context, View v) {
        // Unlike isKeyboardActive, this has no null check, so a null service result throws here.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static boolean isKeyboardActive(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A missing service counts as inactive, so hideKeyboardIfActive then does nothing.
        if (imm == null) {
            return false;
        }
        return imm.isActive();
    }

    /**
     * 隐藏输入法
     */
    public static void hideKeyboardIfActive(Context context, View v) {
        if (isKeyboardActive(context)) {
            hideKeyboard(context, v);
        }
    }

    /**
     * 显示输入法
     */
    public static void showKeyboard(Context context, View v) {
        ((InputMethodManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}))).showSoftInput(v, 0);
    }

}
