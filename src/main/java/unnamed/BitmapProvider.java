/*
 * Returns a Bitmap for a given Lottie image asset, or null when it has none.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieImageAsset;

public interface BitmapProvider {

    @Nullable
    Bitmap provide(LottieImageAsset bitmapSource);
}
