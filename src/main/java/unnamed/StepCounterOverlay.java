/*
 * Draws a text line centred horizontally near the bottom of the screen. The line is built from
 * today's step count times 0.05, at scale 2, via DecimalMath. The constructor sets up the paint
 * and requests step data once, and every drawSteps call requests it again. Both callbacks go
 * through MainThreadUtils.runOnMainThread before storing the count in todaySteps. Each frame shows
 * the most recently stored count.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.blankj.utilcode.util.ScreenUtils;
import com.syvetor.step.R;
import com.syvetor.step.step.StepCounterService;
import com.syvetor.step.step.StepServiceData;

/**
 * 在屏幕底部居中绘制今日步数
 */
public class StepCounterOverlay {

    private Context context;

    //步数
    private long todaySteps;

    private final int screenWidth;

    private final int textBottomOffset;//文字距离底部的高度
    private final int screenHeight;
    private final Paint paint;


    public StepCounterOverlay(Context context) {
        this.context = context;

        // Screen size is read once here, so a later rotation or resize does not move the text.
        screenWidth =  ScreenUtils.getScreenWidth();
        textBottomOffset = DimenUtils.dimenToPx(R.dimen.gz_dp_145);
        screenHeight = ScreenUtils.getScreenHeight();

        paint = new Paint();
        // The colour comes from a decrypted string that Color.parseColor must accept, or the
        // constructor throws IllegalArgumentException.
        paint.setColor(Color.parseColor(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        paint.setTextSize(DimenUtils.getDimen(R.dimen.gz_dp_14));
        paint.setFakeBoldText(true);
        paint.setAntiAlias(true);

        // Until a callback stores a value, todaySteps keeps its default of 0.
        StepCounterService.Companion.getInstance().requestStepData(this::postApplyStepData);
    }

    private void updateTodaySteps(StepServiceData stepServiceData) {
        this.todaySteps = stepServiceData.getTodayStep();
    }

    private void applyStepData(StepServiceData stepServiceData) {
        this.todaySteps = stepServiceData.getTodayStep();
    }

    private void postApplyStepData(StepServiceData stepServiceData) {
        MainThreadUtils.runOnMainThread(() -> applyStepData(stepServiceData));
    }

    private void onStepDataUpdated(StepServiceData stepServiceData) {
        MainThreadUtils.runOnMainThread(() -> this.updateTodaySteps(stepServiceData));
    }

    public void drawSteps(Canvas canvas) {

        // The result is stored through the main-thread helper, so this frame may still draw the
        // previous count.
        StepCounterService.Companion.getInstance().requestStepData(this::onStepDataUpdated);

        try {
            // Example: 2000 steps times 0.05 gives 100 before formatting, and the formatted value
            // is wrapped in decrypted prefix and suffix text.
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + DecimalMath.formatDecimal(DecimalMath.multiplyDoubleScaled(todaySteps, 0.05, 2))
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

            float stringWidth = paint.measureText(msg);
            // The x offset centres the measured width; for example, on a 1080-pixel-wide screen,
            // 200-pixel text starts at 440. The baseline sits textBottomOffset above the screen
            // bottom.
            canvas.drawText(msg, (screenWidth - stringWidth) / 2, screenHeight - textBottomOffset, paint);
        } catch (Exception e) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

    }
}
