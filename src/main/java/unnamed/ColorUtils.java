package unnamed;

import android.graphics.Color;

import androidx.annotation.ColorInt;

/**
 * <p>
 * 颜色处理工具类
 */
public class ColorUtils {

    public static String toHex(@ColorInt int userMaskColor) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), userMaskColor);
    }

    /**
     * 为颜色值设置透明度。
     *
     * @param color The rgb color to set the alpha on.
     * @param alpha The alpha value from 0 (transparent) to 1 (opaque).
     */
    public static int withAlpha(@ColorInt int color, float alpha) {
        return applyAlpha(color, alpha, true);
    }

    /**
     * 通过提供的转换值在两种颜色之间混合
     *
     * @param startColor int - A start argb color
     * @param endColor   int - An end argb color
     * @param ratio      float - The fraction from the start to the end to blend at, clamped to [0, 1]
     */
    public static int blend(@ColorInt int startColor, @ColorInt int endColor, float ratio) {

        float clampedRatio = FloatLerp.clamp(ratio, 0.0F, 1.0F);

        int startAlpha = Color.alpha(startColor);
        int a = (int) ((Color.alpha(endColor) - startAlpha) * clampedRatio) + startAlpha;
        int startRed = Color.red(startColor);
        int r = (int) ((Color.red(endColor) - startRed) * clampedRatio) + startRed;
        int startGreen = Color.green(startColor);
        int g = (int) ((Color.green(endColor) - startGreen) * clampedRatio) + startGreen;
        int startBlue = Color.blue(startColor);
        int b = (int) ((Color.blue(endColor) - startBlue) * clampedRatio) + startBlue;

        return Color.argb(a, r, g, b);
    }

    /**
     * 为颜色值设置透明度。
     *
     * @param color 要设置alpha的rgb颜色值。
     * @param alpha 在[0-1]之间
     * @param lint  Lint check.
     * @return A rgb color value with the same rgb channels and a new alpha value.
     */
    public static int applyAlpha(@ColorInt int color, float alpha, boolean lint) {
        // 如果未调用withAlpha或linting被禁用，则只考虑颜色上的alpha。
        int alphaBounded = !lint ? (color >> 24) & 0xff : 255;
        int alphaMod = (int) (alpha * alphaBounded);
        alphaMod = (alphaMod << 24) & 0xff000000;
        return color & 0x00ffffff | alphaMod;
    }

}
