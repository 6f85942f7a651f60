package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

/**
 * Draws a Lottie repeater. The contents that come before it in the layer are gathered into one
 * ContentGroup, which is then drawn, or combined into a path, several times, with each copy placed
 * by the repeater transform. The copy count and offset are keyframe animations added to the layer,
 * and any change to them triggers a redraw. absorbContents must run before draw, getPath,
 * drawBounds, linkDependencies or resolveKeyPath, because these use contentGroup without a null
 * check.
 */
public class RepeaterContent implements LayerRenderer, PathContent,
        GreedyContent, BaseKeyframeAnimation3.AnimationUpdateListener, CombinedRomInfo {
    private final Matrix matrix = new Matrix();
    private final Path path = new Path();
    private final LottieDrawable lottieDrawable;
    private final BaseLayer layer;
    private final String name;
    private final boolean hidden;
    private final BaseKeyframeAnimation3<Float, Float> copies;
    private final BaseKeyframeAnimation3<Float, Float> offset;
    private final AnimatableTransform transform;
    /**
     * Set once by absorbContents and null until then.
     */
    private ContentGroup contentGroup;

    public RepeaterContent(LottieDrawable lottieDrawable, BaseLayer layer, ParsedLayer repeater) {
        this.lottieDrawable = lottieDrawable;
        this.layer = layer;
        name = repeater.getName();
        hidden = repeater.isHidden();

        // Each animation is added to the layer and reports changes back here, so onValueChanged
        // invalidates the drawable.
        copies = repeater.getCopies().createAnimation();
        layer.addAnimation(copies);
        copies.addUpdateListener(this);

        offset = repeater.getOffset().createAnimation();
        layer.addAnimation(offset);
        offset.addUpdateListener(this);

        transform = repeater.getTransform().createAnimation();
        transform.addAnimationsToLayer(layer);
        transform.addListener(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        // Matches this repeater first, then each child content that can take key paths.
        FloatLerp.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);

        for (int i = 0; i < contentGroup.getContents().size(); i++) {
            Object content = contentGroup.getContents().get(i);
            if (content instanceof CombinedRomInfo) {
                FloatLerp.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath,
                        (CombinedRomInfo) content);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // copies is a float. The loop cast below truncates it, so 2.7 draws two copies, while the
        // opacity fraction still divides by 2.7. A value of 0 or less draws nothing.
        float copies = this.copies.getValue();
        float offset = this.offset.getValue();

        // Both opacities are divided by 100 to give fractions for the interpolation below.
        float startOpacity = transform.getStartOpacity().getValue() / 100f;
        float endOpacity = transform.getEndOpacity().getValue() / 100f;

        // Render the copies in reverse order so the first copy is on top of the last.
        for (int i = (int) copies - 1; i >= 0; i--) {
            // Reset to the parent matrix on each pass, so the transforms of earlier copies do not
            // build up.
            matrix.set(parentMatrix);
            float offsetFactor = i;

            // With copies 3 and offset 0.5, the transform factors are 2.5, 1.5 and then 0.5, drawn
            // in that order.
            matrix.preConcat(transform.getMatrixForRepeater(offsetFactor + offset));
            // The fraction i/copies runs from 0 for the first copy up to (copies-1)/copies for the
            // last, for example 2/3 with three copies, so the end opacity is approached but never
            // reached.
            int alpha = (int) (parentAlpha * FloatLerp.lerp(startOpacity, endOpacity,
                    offsetFactor / copies));

            contentGroup.draw(canvas, matrix, alpha);
        }
    }

    @Override
    public void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Path getPath() {
        // The child path is fetched once and reused for every copy.
        Path path = contentGroup.getPath();
        // The same Path object is returned on each call and is cleared on the next one.
        this.path.reset();

        float copies = this.copies.getValue();
        float offset = this.offset.getValue();

        // Repeaters are rendered from the bottom up so the paths are combined in the same way.
        for (int i = (int) copies - 1; i >= 0; i--) {
            float offsetFactor = i;
            // Unlike draw, the matrix here holds only the repeater transform, without a parent
            // matrix. This matrix field is shared with draw.
            matrix.set(transform.getMatrixForRepeater(offsetFactor + offset));
            this.path.addPath(path, matrix);
        }
        return this.path;
    }

    @Override
    public void linkDependencies(List<NamedNode> mutablePrecedingContents, List<NamedNode> precedingContent) {
        contentGroup.linkDependencies(mutablePrecedingContents, precedingContent);
    }

    @Override
    public <T> void addValueCallback(
            T property, @Nullable ValueHolder2<T> valueCallback) {
        // Transform properties are tried first. Only properties the transform does not claim are
        // checked against copies and offset, and any other property is ignored.
        if (transform.applyValueCallback(property, valueCallback)) {
            return;
        }
        if (property == SharedValues.four) {
            copies.setValueCallback((ValueHolder2<Float>) valueCallback);
        } else if (property == SharedValues.five) {
            offset.setValueCallback((ValueHolder2<Float>) valueCallback);
        }
    }

    @Override
    public void drawBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        contentGroup.drawBounds(outBounds, parentMatrix, applyParents);
    }

    @Override
    public void absorbContents(ListIterator<NamedNode> iterator) {
        // Later calls keep the first group unchanged.
        if (contentGroup != null) {
            // Don't re-link the group.
            return;
        }
        // Move the iterator to just past this item.
        while (iterator.hasPrevious()) {
            if (iterator.previous() == this) {
                break;
            }
        }

        List<NamedNode> newContents = new ArrayList<>();

        // Since we are modifying the list and removing the item when it is returned, continue
        // to check hasPrevious.
        while (iterator.hasPrevious()) {
            newContents.add(iterator.previous());
            iterator.remove();
        }
        // Reverse the contents and add it as a group.
        Collections.reverse(newContents);
        contentGroup = new ContentGroup(lottieDrawable, layer, "Repeater", hidden, newContents, null);
    }
}
