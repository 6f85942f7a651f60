/*
 * Builds an animated ellipse outline as a Lottie path from a size animation and a position
 * animation. The constructor registers both animations with the layer and listens to them, so any
 * value change clears the cache flag and asks the drawable to redraw. getPath rebuilds the path
 * lazily from the current values as four cubic Bezier quarter arcs around the origin. It then
 * shifts the path to the animated position and applies the simultaneous trim paths gathered by
 * linkDependencies. Value callbacks can override the size or the position animation.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.KeyPath;

import java.util.List;

/**
 * Draw an ellipse.
 */
public class EllipseContent
    implements BreadView, BaseKeyframeAnimation3.AnimationListener, CombinedRomInfo {
  /**
   * Standard ratio for a cubic Bezier that approximates a quarter ellipse: each control point sits
   * KAPPA times the half-axis away from its arc's end point.
   */
  private static final float KAPPA = 0.55228f;
  private final String name;
  private final LottieDrawable drawable;
  private final BaseKeyframeAnimation3<?, PointF> sizeAnimation;
  private final BaseKeyframeAnimation3<?, PointF> positionAnimation;
  private final TransformData ellipseShape;
  private final Path path = new Path();
  private final TrimPathCollector pathMerger = new TrimPathCollector();

  /**
   * True means path holds the current shape and getPath returns it unchanged; invalidatePath sets
   * it to false to force a rebuild on the next getPath.
   */
  private boolean pathDirty;

  public EllipseContent(
      LottieDrawable drawable, BaseLayer layer, TransformData ellipse) {
    this.name = ellipse.getName();
    this.drawable = drawable;
    this.sizeAnimation = ellipse.getSize().createAnimation();
    this.positionAnimation = ellipse.getPosition().createAnimation();
    this.ellipseShape = ellipse;

    layer.addAnimation(sizeAnimation);
    layer.addAnimation(positionAnimation);

    this.sizeAnimation.addUpdateListener(this);
    this.positionAnimation.addUpdateListener(this);
  }

  private void invalidatePath() {
    pathDirty = false;
    drawable.invalidateSelf();
  }

  @Override public void resolveKeyPath(
      KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
    FloatLerp.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override public void onValueChanged() {
    invalidatePath();
  }

  @Override public String getName() {
    return name;
  }

  @Override public Path getPath() {
    if (pathDirty) {
      return path;
    }

    path.reset();

    // A hidden ellipse yields the empty, reset path, which stays cached until the next value
    // change.
    if (ellipseShape.isHidden()) {
      pathDirty = true;
      return path;
    }

    // Example: size 100x60 gives half-axes 50 and 30 and control offsets of about 27.6 and 16.6.
    PointF size = sizeAnimation.getValue();
    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    float controlPointDistanceX = KAPPA * halfWidth;
    float controlPointDistanceY = KAPPA * halfHeight;
    path.reset();
    // Both branches start at the top point. The normal branch runs right, bottom, then left, which
    // is clockwise with y pointing down. The reversed branch goes left first, so the winding
    // direction flips.
    if (ellipseShape.isReversed()) {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 - controlPointDistanceX, -halfHeight, -halfWidth,
          0 - controlPointDistanceY, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 + controlPointDistanceY,
          0 - controlPointDistanceX, halfHeight, 0, halfHeight);
      path.cubicTo(0 + controlPointDistanceX, halfHeight, halfWidth,
          0 + controlPointDistanceY, halfWidth, 0);
      path.cubicTo(
          halfWidth, 0 - controlPointDistanceY, 0 + controlPointDistanceX, -halfHeight, 0,
          -halfHeight);
    } else {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 + controlPointDistanceX, -halfHeight, halfWidth,
          0 - controlPointDistanceY, halfWidth, 0);
      path.cubicTo(halfWidth, 0 + controlPointDistanceY,
          0 + controlPointDistanceX, halfHeight, 0, halfHeight);
      path.cubicTo(0 - controlPointDistanceX, halfHeight, -halfWidth,
          0 + controlPointDistanceY, -halfWidth, 0);
      path.cubicTo(
          -halfWidth, 0 - controlPointDistanceY, 0 - controlPointDistanceX, -halfHeight, 0,
          -halfHeight);
    }

    PointF position = positionAnimation.getValue();
    path.offset(position.x, position.y);
    path.close();

    // Trimming runs after the offset and close, so it acts on the final placed outline.
    pathMerger.apply(path);
    pathDirty = true;

    return path;
  }

  @Override public void linkDependencies(List<NamedNode> content, List<NamedNode> otherContent) {
    for (int i = 0; i < content.size(); i++) {
      NamedNode n = content.get(i);
      // Only simultaneous trim paths are merged here; subscribing to them makes trim changes
      // invalidate the cached path as well.
      if (n instanceof TrimPathContent) {
        TrimPathContent trimPath = (TrimPathContent) n;
        if (trimPath.getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
          pathMerger.addTrimPath(trimPath);
          trimPath.addListener(this);
        }
      }
    }
  }

  @Override public <T> void addValueCallback(T property, @Nullable ValueHolder2<T> callback) {
    if (property == SharedValues.pointTempA) {
      sizeAnimation.setValueCallback((ValueHolder2<PointF>) callback);
    } else if (property == SharedValues.pointTempC) {
      positionAnimation.setValueCallback((ValueHolder2<PointF>) callback);
    }
  }
}
