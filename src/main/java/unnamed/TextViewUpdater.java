/*
 * Holds one TextView fixed at construction; each subclass decides in setProgress what to write to
 * it through getTextView.
 */
package unnamed;

import android.widget.TextView;

/**
 * 把倒计时的剩余秒数写到一个文字视图上
 */
public abstract class TextViewUpdater {
    private final TextView textView;

    public TextViewUpdater(TextView textView) {
        this.textView = textView;
    }

    public TextView getTextView() {
        return textView;
    }

    public abstract void setProgress(int progress);
}
