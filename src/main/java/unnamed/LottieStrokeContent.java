/*
 * Draws a stroked Lottie shape with an animated color, on top of the stroke drawing in BaseLayer2.
 * The constructor passes the stroke's cap, join and other stroke properties to the superclass. It
 * registers the color animation both with this object as listener and with the owning layer. Each
 * draw applies the current color and any color filter to the paint before delegating.
 * addValueCallback lets callers override the color or the color filter.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeStroke;

public class LottieStrokeContent extends BaseLayer2 {
    private final BaseLayer layer;
    private final String name;
    private final boolean hidden;
    private final BaseKeyframeAnimation3<Integer, Integer> colorAnimation;
    @Nullable
    private BaseKeyframeAnimation3<ColorFilter, ColorFilter> colorFilterAnimation;

    public LottieStrokeContent(LottieDrawable lottieDrawable, BaseLayer layer, ShapeStroke stroke) {
        super(lottieDrawable, layer, stroke.getCapType().toPaintCap(), stroke.getJoinType().toPaintJoin(),
                stroke.lLil1(), stroke.LlLLLlIiiL1L(), stroke.LIIIIIIlI1Il(), stroke.lLIlI1llLLL(), stroke.illIliiILIIL());
        this.layer = layer;
        this.name = stroke.getName();
        this.hidden = stroke.isHidden();
        this.colorAnimation = stroke.getColor().createAnimation();
        this.colorAnimation.addUpdateListener(this);
        layer.addAnimation(this.colorAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden stroke draws nothing, including what super.draw would draw.
        if (this.hidden) {
            return;
        }

        // The color animation is cast to ColorKeyframeAnimation to read its int value.
        this.paint.setColor(((ColorKeyframeAnimation) this.colorAnimation).getIntValue());
        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueHolder2<T> callback) {
        super.addValueCallback(property, callback);
        // Properties are compared by reference against the shared keys, so only those exact
        // objects match.
        if (property == SharedValues.TWO) {
            this.colorAnimation.setValueCallback((ValueHolder2<Integer>) callback);
        } else if (property == SharedValues.emptyColorFilter) {
            // Any earlier filter animation is removed from the layer before the new one is chosen;
            // a null callback leaves no filter animation.
            if (this.colorFilterAnimation != null) {
                this.layer.removeAnimation(this.colorFilterAnimation);
            }

            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback);
                this.colorFilterAnimation.addUpdateListener(this);
                this.layer.addAnimation(this.colorAnimation);
            }
        }
    }
}
