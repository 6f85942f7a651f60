/*
 * Shows a bitmap in an image view with a dark vignette. The base bitmap shader is combined with an
 * elliptical radial gradient that is rebuilt whenever the drawable's bounds change.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ComposeShader;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

public class VignetteBitmapDisplayer extends BaseBitmapDisplayer {
	public VignetteBitmapDisplayer(int cornerRadius, int margin) {
		super(cornerRadius, margin);
	}

	@Override
	public void display(Bitmap bitmap, ImageTarget target, LoadedFrom loadedFrom) {
		// Only ImageViewTarget is accepted; any other target throws IllegalArgumentException.
		if (!(target instanceof ImageViewTarget)) {
			throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
		} else {
			target.setImageDrawable(
				new VignetteBitmapDisplayer.VignetteDrawable(bitmap, cornerRadius, margin));
		}
	}

	public static class VignetteDrawable extends BaseBitmapDisplayer.DisplayDrawable {
		public VignetteDrawable(Bitmap bitmap, int cornerRadius, int margin) {
			super(bitmap, cornerRadius, margin);
		}

		@Override
		public void onBoundsChange(Rect bounds) {
			// The parent handles the new bounds first, so rect and bitmapShader below reflect
			// them.
			super.onBoundsChange(bounds);
			float centerX = rect.centerX();
			// centerY is divided by 0.7 and the local matrix below scales y by 0.7, which puts the
			// gradient centre back at the rect centre. The circle becomes an ellipse with radius
			// 1.3 times centerX across and 0.7 of that vertically, clear up to 70% and shading to
			// the last colour at the edge.
			float centerY = rect.centerY() * 1.0F / 0.7F;
			RadialGradient gradient = new RadialGradient(centerX, centerY, 1.3F * centerX,
			                                         new int[]{0, 0, 2130706432},
			                                         new float[]{0.0F, 0.7F, 1.0F},
			                                         Shader.TileMode.CLAMP);
			Matrix matrix = new Matrix();
			matrix.setScale(1.0F, 0.7F);
			gradient.setLocalMatrix(matrix);
			// SRC_OVER draws the gradient, the second shader, on top of the bitmap shader.
			ComposeShader composeShader =
				new ComposeShader(bitmapShader, gradient, PorterDuff.Mode.SRC_OVER);
			paint.setShader(composeShader);
		}
	}
}
