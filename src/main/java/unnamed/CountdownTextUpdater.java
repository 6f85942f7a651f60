/*
 * Writes a progress value into the wrapped TextView through a decoded format string, and hides the
 * view once the value is negative, after setting the text.
 */
package unnamed;

import android.widget.TextView;

public class CountdownTextUpdater extends TextViewUpdater {
    public CountdownTextUpdater(TextView text) {
        super(text);
    }

    @Override
    public void setProgress(int progress) {
        TextView textView = getTextView();
        if (textView != null) {
            String format = StringDecoder.decode(new byte[]{}, new byte[]{});
            String text = String.format(format, progress);
            textView.setText(text);
        }
        if (progress < 0) {
            DislikeHelper.hideView(textView);
        }
    }
}
