/*
 * A Dialog that holds one OnInputListener, which each setOnInputListener call replaces.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

public class PromptDialog extends Dialog  {

    public PromptDialog(Context context, String title) {
        super(context);
    }

    /**
     * Callback that receives an entered string value.
     */
    public interface OnInputListener {
        void onInput(String value);
    }

    private OnInputListener listener;

    public void setOnInputListener(OnInputListener listener) {
        this.listener = listener;
    }

}
