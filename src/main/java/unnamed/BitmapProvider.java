package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapProvider {

    @Nullable
    Bitmap provide(BitmapSource bitmapSource);
}
