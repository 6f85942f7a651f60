/*
 * Shows a one-button animated dialog that announces an advance count. The static show method
 * formats the count into text and stores it on a new instance. initView looks up the views and
 * sets fixed button and title text, and onStart copies the stored text into the count view.
 * Tapping the button dismisses the dialog and reports the click to the Sensors Data auto-track
 * helper.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.basis.base.dialog.AnimationDialog2;
import com.syvetor.step.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Locale;

public class AdvanceNumDialog extends AnimationDialog2 {
    private TextView advanceNumView;
    private String advanceText;

    private AdvanceNumDialog(@NonNull Context context) {
        super(context);
    }

    public static void show(Context context, int advanceNum) {
        AdvanceNumDialog dialog = new AdvanceNumDialog(context);
        // The number is formatted with a fixed Locale so its digits do not change with the device
        // locale. The text is kept in a field because the count view is only looked up later, in
        // initView.
        dialog.advanceText = String.format(
                Locale.CHINA,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                advanceNum
        );
        dialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.hh_step_dialog_signal_plus_success;
    }

    @Override
    public void initView() {
        advanceNumView = findViewById(R.id.tv_advance_num);
        TextView confirmView = findViewById(R.id.tv_confirm_btn);
        confirmView.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        TextView titleView = findViewById(R.id.tv_advance_title);
        titleView.setText(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        confirmView.setOnClickListener(this::onConfirmClick);
    }

    @SensorsDataInstrumented
    private void onConfirmClick(View v) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onStart() {
        super.onStart();
        advanceNumView.setText(advanceText);
    }
}
