/*
 * Shows long toasts with a custom inflated layout, one at a time, on the main thread.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.syvetor.step.R;

/**
 * toast utils
 */
public class ToastUtils2 {

    private static Toast currentToast;

    private static View createToastView(Context context, CharSequence text) {
        // 加载Toast布局文件
        View toastView = LayoutInflater.from(context).inflate(R.layout.common_sytle1_toast_layout, null);

        // Resolve text view
        TextView textView = toastView.findViewById(R.id.text);

        // Resolve text
        textView.setText(text);
        return toastView;
    }

    public static void show(String text) {
        // TextUtils.isEmpty is true for null too, so null and "" show nothing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        MainThreadUtils.postMainThread(() -> {
            // Cancelling the previous toast lets a new message replace the old one at once instead
            // of queuing behind it.
            if (currentToast != null) {
                currentToast.cancel();
            }

            currentToast = Toast.makeText(AppContextProvider.getContext(), "", Toast.LENGTH_LONG);
            // The ToastCompat hook is applied only on API 25 (N_MR1).
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1)
                ToastCompat.hookToast(currentToast);
            // setView replaces the default view of makeText, so the empty string given there is
            // never shown.
            currentToast.setView(createToastView(AppContextProvider.getContext(), text));
            currentToast.show();
        }, false);
    }
}
