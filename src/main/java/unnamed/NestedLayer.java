/*
 * Draws a Lottie layer by handing drawing, bounds and key-path resolution to one ContentGroup
 * built around a BidItem named "__container". Mask layer and key path fall back to the parent
 * CompositionLayer whenever this layer has none of its own.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.model.KeyPath;

import java.util.Collections;
import java.util.List;

public class NestedLayer extends BaseLayer {
    private final CompositionLayer parentLayer;
    private final ContentGroup containerLayer;

    public NestedLayer(LottieDrawable lottieDrawable, Layer layer, CompositionLayer compositionLayer, LottieComposition composition) {
        super(lottieDrawable, layer);
        this.parentLayer = compositionLayer;
        BidItem container = new BidItem("__container", layer.i1iIIIiLllLl(), false);
        this.containerLayer = new ContentGroup(lottieDrawable, this, container, composition);
        // Linked with two empty lists, so the group receives no content from outside itself.
        this.containerLayer.linkDependencies(Collections.emptyList(), Collections.emptyList());
    }

    @Override
    @Nullable
    public RangeSpec getMaskLayer() {
        RangeSpec maskLayer = super.getMaskLayer();
        // When this layer has no mask layer the parent's is returned, and that may also be null.
        return maskLayer != null ? maskLayer : this.parentLayer.getMaskLayer();
    }

    @Override
    public void draw(@NonNull Canvas canvas, Matrix matrix, int i) {
        this.containerLayer.draw(canvas, matrix, i);
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int i, List<KeyPath> list, KeyPath keyPath2) {
        this.containerLayer.resolveKeyPath(keyPath, i, list, keyPath2);
    }

    @Override
    public void computeBounds(RectF rectF, Matrix matrix, boolean z) {
        super.computeBounds(rectF, matrix, z);
        // The group's bounds use the inherited boundsMatrix, not the matrix argument, after the
        // base call has filled rectF.
        this.containerLayer.drawBounds(rectF, this.boundsMatrix, z);
    }

    @Override
    @Nullable
    public PayloadHolder getKeyPath() {
        PayloadHolder keyPath = super.getKeyPath();
        // Falls back to the parent's key path the same way getMaskLayer falls back to the parent's
        // mask layer.
        return keyPath != null ? keyPath : this.parentLayer.getKeyPath();
    }
}
