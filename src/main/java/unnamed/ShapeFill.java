/*
 * Holds the fixed settings of a shape fill: its name, fill rule, optional color, optional opacity
 * animation and hidden flag. createContent turns it into a ShapeFillContent for a given drawable
 * and layer, passing this object so the content can read these values through the getters.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;

/**
 * 形状填充
 */
public class ShapeFill implements ShapeContent {

    private final String name;
    private final boolean hidden;

    private final Path.FillType fillType;
    /**
     * May be null, and getColor returns null in that case.
     */
    @Nullable
    private final AdItemData color;
    /**
     * May be null; callers of getOpacity must handle a fill without an opacity animation.
     */
    @Nullable
    private final IntegerKeyframeAnimation opacity;
    /**
     * Only read by toString; it has no getter.
     */
    private final boolean fillEnabled;

    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable AdItemData color,
                     @Nullable IntegerKeyframeAnimation opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    /**
     * 透明度
     */
    @Nullable
    public IntegerKeyframeAnimation getOpacity() {
        return opacity;
    }

    @Override
    public NamedNode createContent(LottieDrawable drawable, LottieComposition composition, BaseLayer layer) {
        // Each call builds a new content object; the composition argument is not used.
        return new ShapeFillContent(drawable, layer, this);
    }

    public Path.FillType getFillType() {
        return fillType;
    }

    @Nullable
    public AdItemData getColor() {
        return color;
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    @Override
    public String toString() {
        return "ShapeFill{" +
                "color=" +
                ", fillEnabled=" + fillEnabled +
                '}';
    }
}
