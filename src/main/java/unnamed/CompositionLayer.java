/*
 * Builds one child BaseLayer per layer model and pairs matte layers with the layers they mask. It
 * links each child to its parent by id, then draws the children inside clipped, optionally
 * offscreen, bounds. setProgress turns overall progress into child progress through time
 * remapping, start offset and time stretch. hasMatte and hasMasks cache their answer after the
 * first call. getBounds combines the bounds of all children.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;
import com.airbnb.lottie.model.KeyPath;

import java.util.ArrayList;
import java.util.List;

public class CompositionLayer extends BaseLayer {

    /**
     * Drawable children in model order; matte layers are not in this list because they are
     * attached to the layer they mask.
     */
    private final List<BaseLayer> layers = new ArrayList<>();
    private final RectF tempRect = new RectF();
    private final RectF layerBounds = new RectF();
    private final Paint layerPaint = new Paint();
    /**
     * Clipping can be turned off only for the layer named "__container"; every other layer is
     * always clipped.
     */
    private boolean clipToBounds = true;
    /**
     * Null unless the model has a time remap or a remap value callback was set; its value is in
     * seconds, since setProgress multiplies it by the frame rate.
     */
    @Nullable
    private BaseKeyframeAnimation3<Float, Float> timeRemapping;
    /**
     * Holds the progress exactly as passed in, before any remapping; getProgress returns this
     * value.
     */
    private float progress;

    public CompositionLayer(LottieDrawable lottieDrawable, Layer layerModel, List<Layer> layerModels,
                            LottieComposition composition) {
        super(lottieDrawable, layerModel);

        FloatAnimation timeRemappingAnimation = layerModel.getTimeRemapping();
        if (timeRemappingAnimation != null) {
            timeRemapping = timeRemappingAnimation.createAnimation();
            addAnimation(timeRemapping);
            timeRemapping.addUpdateListener(this);
        } else {
            timeRemapping = null;
        }

        // Maps layer ids to built layers, including matte layers, so the second pass can resolve
        // parents.
        LongSparseArray<BaseLayer> layerMap = new LongSparseArray<>(composition.getLayers().size());

        // Holds a layer whose matte type is ADD or INVERT until the next built layer is attached
        // as its matte. For models [M, A] with A set to ADD: i=1 adds A and holds it, and i=0
        // makes M the matte of A, so M is kept out of layers.
        BaseLayer mattedLayer = null;
        for (int i = layerModels.size() - 1; i >= 0; i--) {
            Layer lm = layerModels.get(i);
            BaseLayer layer =
                    BaseLayer.forModel(this, lm, lottieDrawable, composition);
            // A model that forModel cannot build is skipped, and a pending matte then goes to the
            // next layer that is built.
            if (layer == null) {
                continue;
            }
            layerMap.put(layer.getLayerModel().getId(), layer);

            if (mattedLayer != null) {
                mattedLayer.setMatteLayer(layer);
                mattedLayer = null;
            } else {
                // Inserting at the front while walking backwards keeps layers in the same order as
                // layerModels.
                layers.add(0, layer);
                switch (lm.getMatteType()) {
                    case ADD:
                    case INVERT:
                        mattedLayer = layer;
                        break;
                }
            }
        }

        // Parents are linked in a second pass so that a parent can come anywhere in the model
        // list.
        for (int i = 0; i < layerMap.size(); i++) {
            BaseLayer layerView = layerMap.get(layerMap.keyAt(i));
            if (layerView == null) {
                continue;
            }
            BaseLayer parentLayer = layerMap.get(layerView.getLayerModel().getParentId());
            // If no layer has the parent id, the layer is left without a parent.
            if (parentLayer != null) {
                layerView.setParentLayer(parentLayer);
            }
        }
    }

    public float getProgress() {
        return progress;
    }

    @Nullable
    private Boolean cachedHasMatte;

    /**
     * Only ImageLayer children with their own matte and nested compositions count. The answer is
     * computed once and reused, so later changes to the children do not affect it.
     */
    public boolean hasMatte() {
        if (cachedHasMatte == null) {
            for (int i = layers.size() - 1; i >= 0; i--) {
                BaseLayer layer = layers.get(i);
                if (layer instanceof ImageLayer) {
                    if (layer.hasMatteOnThisLayer()) {
                        cachedHasMatte = true;
                        return true;
                    }
                } else if (layer instanceof CompositionLayer) {
                    if (((CompositionLayer) layer).hasMatte()) {
                        cachedHasMatte = true;
                        return true;
                    }
                }
            }
            cachedHasMatte = false;
        }
        return cachedHasMatte;
    }

    @Nullable
    private Boolean cachedHasMasks;

    /**
     * Checks this layer's own masks and those of its direct children, but does not look inside
     * nested compositions.
     */
    public boolean hasMasks() {
        if (cachedHasMasks == null) {
            if (hasMasksOnThisLayer()) {
                cachedHasMasks = true;
                return true;
            }

            for (int i = layers.size() - 1; i >= 0; i--) {
                BaseLayer layer = layers.get(i);
                if (layer.hasMasksOnThisLayer()) {
                    cachedHasMasks = true;
                    return true;
                }
            }

            cachedHasMasks = false;
        }

        return cachedHasMasks;
    }

    @Override
    public void propagateVisibility(boolean visible) {
        super.propagateVisibility(visible);
        for (BaseLayer layer : layers) {
            layer.propagateVisibility(visible);
        }
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        AnimationConfig.beginTraceSection("");

        // The layer's size is mapped through parentMatrix, so the clip rectangle is in canvas
        // coordinates.
        layerBounds.set(0, 0, layerModel.getLayerWidth(), layerModel.getLayerHeight());
        parentMatrix.mapRect(layerBounds);
        // An offscreen layer is used only when opacity-to-layers is enabled, there are at least
        // two children and the alpha is below 255. The alpha is then applied once to the whole
        // group, and the children draw at 255, so overlapping children do not show through each
        // other.
        boolean isSaveLayer = lottieDrawable.isApplyingOpacityToLayersEnabled() && layers.size() > 1 && parentAlpha != 255;
        if (isSaveLayer) {
            layerPaint.setAlpha(parentAlpha);
            BlurHelper.saveLayer(canvas, layerBounds, layerPaint);
        } else {
            // Saving in both branches keeps the single restore below balanced.
            canvas.save();
        }
        parentAlpha = isSaveLayer ? 255 : parentAlpha;
        // Children are drawn from last to first, so the first model ends up on top.
        for (int i = layers.size() - 1; i >= 0; i--) {
            boolean canClipThisLayer = clipToBounds || !"__container".equals(layerModel.getName());
            boolean boundsIsEmpty = layerBounds.isEmpty();
            // Clip only when clipping applies to this layer and the bounds are not empty
            boolean whetherYouChooseSuccessOrNOT = !canClipThisLayer || boundsIsEmpty || canvas.clipRect(layerBounds);
            if (whetherYouChooseSuccessOrNOT) {
                layers.get(i).draw(canvas, parentMatrix, parentAlpha);
            }
        }
        canvas.restore();
        AnimationConfig.endTraceSection("");
    }

    @Override
    public void resolveChildKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {

        for (int i = 0; i < layers.size(); i++) {
            BaseLayer layer = layers.get(i);
            layer.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
        }
    }

    public void setClipToBounds(boolean clipToBounds) {
        this.clipToBounds = clipToBounds;
    }

    /**
     * Only the SharedValues.thirteen property touches time remapping. A null callback clears the
     * callback on the existing remap, and a non-null one installs a new callback-driven remap that
     * notifies this layer.
     */
    @Override
    public <T> void addValueCallback(T property, @Nullable ValueHolder2<T> callback) {
        super.addValueCallback(property, callback);
        if (property != SharedValues.thirteen) {
            return;
        }
        if (callback == null) {
            if (timeRemapping != null) {
                timeRemapping.setValueCallback(null);
            }
        } else {
            timeRemapping = new ValueCallbackKeyframeAnimation<>(callback);
            timeRemapping.addUpdateListener(this);
            addAnimation(timeRemapping);
        }
    }

    @Override
    public void setProgress(@FloatRange(from = 0f, to = 1f) float progress) {
        AnimationConfig.beginTraceSection("");
        this.progress = progress;
        super.setProgress(progress);

        if (timeRemapping != null) {
            // Adding 0.01 frames keeps the divisor non-zero and keeps the end just under 1. For
            // example, a remap value of 1.0 s at 30 fps with start frame 0 and a 60-frame duration
            // gives 30 / 60.01 ≈ 0.4999.
            float durationFrames = lottieDrawable.getComposition().getDurationFrames() + 0.01f;
            float remappedFrames =
                    timeRemapping.getValue() * layerModel.getComposition().getFrameRate()
                            - layerModel.getComposition().getStartFrame();
            progress = remappedFrames / durationFrames;
        }

        // Only progress that has not been remapped is shifted by the layer's start progress.
        if (timeRemapping == null) {
            progress -= layerModel.getStartProgress();
        }

        // Stretch divides the progress, so a stretch of 2 turns 0.4 into 0.2. A stretch of zero
        // and the "__container" layer are skipped.
        if (layerModel.getTimeStretch() != 0 && !"__container".equals(layerModel.getName())) {
            progress /= layerModel.getTimeStretch();
        }

        for (int i = layers.size() - 1; i >= 0; i--) {
            layers.get(i).setProgress(progress);
        }
        AnimationConfig.endTraceSection("");
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        for (int i = layers.size() - 1; i >= 0; i--) {
            // The rectangle is reset for each child so that one child's bounds do not carry over
            // to the next.
            tempRect.set(0, 0, 0, 0);
            // Uses boundsMatrix as left by the superclass call above, so that call must come
            // first.
            layers.get(i).getBounds(tempRect, boundsMatrix, true);
            outBounds.union(tempRect);
        }
    }
}
