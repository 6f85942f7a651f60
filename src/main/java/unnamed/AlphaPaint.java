/*
 * Paint subclass whose setAlpha clamps the value with FloatLerp.clamp(alpha, 0, 255), then on API
 * levels below R writes it straight into the top byte of the color and on R and above passes it to
 * Paint.setAlpha. The constructors optionally pass flags to Paint and set a PorterDuff transfer
 * mode, and text locale changes are dropped.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public class AlphaPaint extends Paint {

    public AlphaPaint() {
        super();
    }

    @Override
    public void setAlpha(int alpha) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            int color = getColor();
            // Shifting by 24 puts the alpha in the top byte and the mask keeps only RGB, e.g.
            // color 0x80FF0000 with alpha 255 becomes 0xFFFF0000.
            setColor(FloatLerp.clamp(alpha, 0, 255) << 24 | (color & 0x00FFFFFF));
        } else {
            super.setAlpha(FloatLerp.clamp(alpha, 0, 255));
        }
    }

    public AlphaPaint(int i) {
        super(i);
    }

    public AlphaPaint(PorterDuff.Mode mode) {
        setXfermode(new PorterDuffXfermode(mode));
    }

    public AlphaPaint(int i, PorterDuff.Mode mode) {
        super(i);
        setXfermode(new PorterDuffXfermode(mode));
    }

    // Text locales are deliberately ignored.
    @Override
    public void setTextLocales(@NonNull LocaleList locales) {
    }
}
