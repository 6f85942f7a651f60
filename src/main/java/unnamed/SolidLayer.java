/*
 * Draws a Lottie solid layer as a rectangle of the model's solid width and height in one colour.
 * The draw matrix places the rectangle, and its alpha comes from the parent alpha, the colour's
 * own alpha and the transform opacity. addValueCallback can install animations that replace the
 * colour or add a colour filter at draw time. getBounds reports the same rectangle mapped through
 * the inherited boundsMatrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.value.LottieValueCallback;

public class SolidLayer extends BaseLayer {
    @Nullable
    private BaseKeyframeAnimation3<Integer, Integer> colorAnimation;
    @Nullable
    private BaseKeyframeAnimation3<ColorFilter, ColorFilter> colorFilterAnimation;
    private final Layer layerModel;
    private final RectF rect;
    private final Paint paint = new AlphaPaint();
    /**
     * Holds the four corners as x,y pairs. It and path are reused on every draw so each frame
     * allocates nothing new.
     */
    private final float[] pointsBuffer = new float[8];
    private final Path path = new Path();

    public SolidLayer(LottieDrawable lottieDrawable, Layer layer) {
        super(lottieDrawable, layer);
        this.rect = new RectF();
        this.layerModel = layer;
        // The alpha starts at zero and is recomputed on each draw.
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(layer.getSolidColor());
    }

    @Override
    public void getBounds(RectF rectF, Matrix matrix, boolean z) {
        super.getBounds(rectF, matrix, z);
        // super.getBounds runs first, and then the result is replaced with the solid rectangle
        // mapped by boundsMatrix.
        this.rect.set(0.0f, 0.0f, this.layerModel.getSolidWidth(), this.layerModel.getSolidHeight());
        this.boundsMatrix.mapRect(this.rect);
        rectF.set(this.rect);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int i) {
        // The early exit uses the alpha of the model's colour, not of an animated colour, so a
        // fully transparent model colour draws nothing even if colorAnimation is set.
        int alpha = Color.alpha(this.layerModel.getSolidColor());
        if (alpha == 0) {
            return;
        }
        BaseKeyframeAnimation3<Integer, Integer> baseKeyframeAnimation = this.colorAnimation;
        Integer color = baseKeyframeAnimation == null ? null : baseKeyframeAnimation.getValue();
        if (color != null) {
            this.paint.setColor(color.intValue());
        } else {
            this.paint.setColor(this.layerModel.getSolidColor());
        }
        // parent alpha combined with the solid color's alpha and the layer opacity (percent)
        int intValue = (int) (i / 255.0f * (alpha / 255.0f * (this.transform.getOpacity() == null ? 100 : ((Integer) this.transform.getOpacity().getValue()).intValue()) / 100.0f) * 255.0f);
        this.paint.setAlpha(intValue);
        BaseKeyframeAnimation3<ColorFilter, ColorFilter> baseKeyframeAnimation2 = this.colorFilterAnimation;
        // The filter is set only while an animation exists.
        if (baseKeyframeAnimation2 != null) {
            this.paint.setColorFilter(baseKeyframeAnimation2.getValue());
        }
        // The path is skipped when the combined alpha truncates to zero.
        if (intValue > 0) {
            // The corners run (0,0), (w,0), (w,h), (0,h). Mapping them through the matrix keeps
            // any rotation or skew, which an axis-aligned drawRect would lose.
            float[] fArr = this.pointsBuffer;
            fArr[0] = 0.0f;
            fArr[1] = 0.0f;
            fArr[2] = this.layerModel.getSolidWidth();
            float[] fArr2 = this.pointsBuffer;
            fArr2[3] = 0.0f;
            fArr2[4] = this.layerModel.getSolidWidth();
            this.pointsBuffer[5] = this.layerModel.getSolidHeight();
            float[] fArr3 = this.pointsBuffer;
            fArr3[6] = 0.0f;
            fArr3[7] = this.layerModel.getSolidHeight();
            matrix.mapPoints(this.pointsBuffer);
            // Resetting clears the previous frame's outline before the new quadrilateral is
            // traced.
            this.path.reset();
            Path path = this.path;
            float[] fArr4 = this.pointsBuffer;
            path.moveTo(fArr4[0], fArr4[1]);
            Path path2 = this.path;
            float[] fArr5 = this.pointsBuffer;
            path2.lineTo(fArr5[2], fArr5[3]);
            Path path3 = this.path;
            float[] fArr6 = this.pointsBuffer;
            path3.lineTo(fArr6[4], fArr6[5]);
            Path path4 = this.path;
            float[] fArr7 = this.pointsBuffer;
            path4.lineTo(fArr7[6], fArr7[7]);
            Path path5 = this.path;
            float[] fArr8 = this.pointsBuffer;
            path5.lineTo(fArr8[0], fArr8[1]);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }

    @Override
    public <T> void addValueCallback(T t, @Nullable LottieValueCallback<T> lottieValueCallback) {
        // The property keys are compared by identity, after the base class has handled the
        // callback.
        super.addValueCallback(t, lottieValueCallback);
        if (t == LottieProperty.COLOR_FILTER) {
            if (lottieValueCallback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ValueCallbackKeyframeAnimation(lottieValueCallback);
            }
        } else if (t == LottieProperty.COLOR) {
            // Removing the colour callback also restores the paint to the model's solid colour.
            if (lottieValueCallback == null) {
                this.colorAnimation = null;
                this.paint.setColor(this.layerModel.getSolidColor());
            } else {
                this.colorAnimation = new ValueCallbackKeyframeAnimation(lottieValueCallback);
            }
        }
    }
}
