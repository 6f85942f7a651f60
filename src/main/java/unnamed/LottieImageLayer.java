/*
 * Draws a Lottie image layer by painting a bitmap into a rectangle scaled by the display density.
 * getBitmap picks the bitmap in priority order: first a value-callback override, then the bitmap
 * the drawable returns for the layer's asset id, then the asset looked up at construction.
 * setValueCallback installs or clears the colour-filter and bitmap overrides that drawLayer reads.
 * getBounds reports the asset size scaled by the same density.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.Layer;

public class LottieImageLayer extends BaseLayer {
  /**
   * 图片源
   */
  @Nullable
  private final BitmapSource imageAsset;

  /**
   * 图片paint，抗锯齿并过滤位图
   */
  private final Paint bitmapPaint = new AlphaPaint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

  /**
   * Source rect
   */
  private final Rect sourceRect = new Rect();
  
  /**
   * Dest rect
   */
  private final Rect destRect = new Rect();

  @Nullable
  private BaseKeyframeAnimation3<ColorFilter, ColorFilter> colorFilterAnimation;
  @Nullable
  private BaseKeyframeAnimation3<Bitmap, Bitmap> bitmapAnimation;

  /**
   * constructor
   * @param lottieDrawable 播放器
   * @param layerModel model
   */
  public LottieImageLayer(final LottieDrawable lottieDrawable, final Layer layerModel) {
    super(lottieDrawable, layerModel);
    // The asset is looked up once by the layer's asset id and may be null. In that case drawLayer
    // draws nothing.
    this.imageAsset = lottieDrawable.lllI1iLlLiII(layerModel.Ii1ii1iiiiI());
  }

  /**
   * 获取图片
   * @return bitmap
   */
  @Nullable
  private Bitmap getBitmap() {
    // A bitmap supplied through setValueCallback wins over both the drawable's bitmap and the
    // asset's bitmap.
    if (bitmapAnimation != null) {
      final Bitmap bitmap = bitmapAnimation.getValue();
      if (bitmap != null) {
        return bitmap;
      }
    }

    final String assetId = layerModel.Ii1ii1iiiiI();
    final Bitmap bitmap = lottieDrawable.llL1LIliLil(assetId);
    if (bitmap != null) {
      return bitmap;
    }

    if (imageAsset != null) {
      return imageAsset.getBitmap();
    }
    return null;
  }

  /**
   * 绘制
   * @param canvas canvas
   * @param parentMatrix matrix
   * @param parentAlpha alpha
   */
  @Override
  public void drawLayer(@NonNull final Canvas canvas, final Matrix parentMatrix, final int parentAlpha) {
    final Bitmap bitmap = getBitmap();
    // imageAsset is required even when another source supplied the bitmap, because its size may
    // set the destination rect below.
    if (bitmap == null || bitmap.isRecycled() || imageAsset == null) {
      return;
    }

    final float density = BlurHelper.getDensityScale();
    // Alpha and the colour filter are set on the shared paint on each draw. When no filter
    // animation exists, the paint keeps whatever filter it already had.
    bitmapPaint.setAlpha(parentAlpha);
    if (colorFilterAnimation != null) {
      bitmapPaint.setColorFilter(colorFilterAnimation.getValue());
    }

    canvas.save();
    canvas.concat(parentMatrix);
    // The whole bitmap is the source, so drawBitmap scales it into destRect. For example, a 100x50
    // bitmap at density 2 gets a 200x100 destination in the else branch.
    sourceRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
    
    // When this drawable flag is set, the destination comes from the asset's declared size rather
    // than the bitmap's pixel size. A bitmap of another size is then stretched to fit.
    if (lottieDrawable.IILi1IiIL()) {
      destRect.set(0, 0, (int) (imageAsset.getWidth() * density),
          (int) (imageAsset.getHeight() * density));
    } else {
      destRect.set(0, 0, (int) (bitmap.getWidth() * density), (int) (bitmap.getHeight() * density));
    }

    canvas.drawBitmap(bitmap, sourceRect, destRect, bitmapPaint);

    // Restores the state saved above, so the parent matrix does not carry over into later drawing
    // on this canvas.
    canvas.restore();
  }

  @Override
  public <T> void setValueCallback(final T property, @Nullable final ValueHolder2<T> callback) {
    super.setValueCallback(property, callback);

    // Properties are matched by identity against shared keys. A null callback clears the matching
    // override.
    if (property == SharedValues.emptyColorFilter) {
      if (callback == null) {
        colorFilterAnimation = null;
      } else {
        colorFilterAnimation = new ValueCallbackKeyframeAnimation<>(callback);
      }
    } else if (property == SharedValues.alphaBitmap) {
      if (callback == null) {
        bitmapAnimation = null;
      } else {
        bitmapAnimation = new ValueCallbackKeyframeAnimation<>(callback);
      }
    }
  }

  @Override
  public void getBounds(final RectF outBounds, final Matrix parentMatrix, final boolean applyParentMatrix) {
    super.getBounds(outBounds, parentMatrix, applyParentMatrix);
    if (imageAsset != null) {
      final float density = BlurHelper.getDensityScale();
      outBounds.set(0, 0, imageAsset.getWidth() * density,
          imageAsset.getHeight() * density);
      // Maps the asset-sized rect through boundsMatrix, replacing what super.getBounds wrote.
      // Without an asset, the superclass result stands.
      boundsMatrix.mapRect(outBounds);
    }
  }
}
