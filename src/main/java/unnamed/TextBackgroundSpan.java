/*
 * Draws a run of text on a rounded-rectangle background in place of the normal glyphs, using its
 * own text size and color. A Builder sets the background height first, then its other setters fill
 * in fields on one span instance. The solid, stroke and gradient setters each switch drawMode, so
 * whichever of them is called last decides the style. getSize reserves the width as the text plus
 * padding on both sides plus a trailing gap. draw then paints the background, followed by the text
 * centered vertically in it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

/**
 * 功能：合并版背景 TextSpan（支持实心背景、描边背景、渐变背景）
 */
public class TextBackgroundSpan extends ReplacementSpan {

    /**
     * Values of drawMode that draw's switch chooses between.
     */
    private final int modeFill = 1;
    private final int modeStroke = 2;
    private final int modeGradient = 3;

    /**
     * Reused by every draw call instead of allocating a new rectangle each time.
     */
    private RectF bgRect;

    // ========== 属性 ==========
    private int textColor = -1;
    /**
     * Pixel size set on the paint for both measuring and drawing, in place of the paint's own
     * size.
     */
    private int textSize;
    /**
     * Added on both the left and the right of the text, inside the background.
     */
    private int textPadding;
    /**
     * Extra width after the background: getSize counts it but draw paints nothing there, which
     * leaves a gap before whatever follows.
     */
    private int intervalWidth;
    private int bgRadius;
    /**
     * Height of the background in pixels; the text is vertically centered within this box.
     */
    private int bgHeight;
    /**
     * Offset from the line top down to the background's top edge.
     */
    private int bgMarginTop;

    /**
     * The default -1 as a color int is opaque white, which is used if no background setter is
     * called.
     */
    private int bgColor = -1; // 用于实心 & 描边
    private float strokeWidth; // 用于描边

    private int gradientStart = -1; // 用于渐变
    private int gradientEnd = -1;

    /**
     * Stays fill unless a stroke or gradient setter changes it.
     */
    private int drawMode = modeFill;

    private TextBackgroundSpan() {
        bgRect = new RectF();
    }

    public static class Builder {
        private TextBackgroundSpan span;

        /**
         * The background height is the one required value; the other int fields start at zero, and
         * the colors start at -1.
         */
        public Builder(@IntRange(from = 0) int bgHeight) {
            this(new TextBackgroundSpan());
            TextBackgroundSpan.setBgHeight(span, bgHeight);
        }

        private Builder(TextBackgroundSpan span) {
            this.span = span;
        }

        // ✅ 实心背景
        public Builder setSolidBackground(@ColorInt int bgColor) {
            TextBackgroundSpan.setSolidBackground(span, bgColor);
            return this;
        }

        // ✅ 描边背景
        public Builder setStrokeBackground(@ColorInt int strokeColor, @FloatRange(from = 0) float strokeWidth) {
            TextBackgroundSpan.setStrokeBackground(span, strokeColor, strokeWidth);
            return this;
        }

        // ✅ 渐变背景
        public Builder setGradient(@ColorInt int startColor, @ColorInt int endColor) {
            TextBackgroundSpan.setGradient(span, startColor, endColor);
            return this;
        }

        public Builder setBgMarginTop(@IntRange(from = 0) int top) {
            TextBackgroundSpan.setBgMarginTop(span, top);
            return this;
        }

        public Builder setBgRadius(@IntRange(from = 0) int radius) {
            TextBackgroundSpan.setBgRadius(span, radius);
            return this;
        }

        public Builder setTextSize(@IntRange(from = 0) int size) {
            TextBackgroundSpan.setTextSize(span, size);
            return this;
        }

        public Builder setTextColor(@ColorInt int textColor) {
            TextBackgroundSpan.setTextColor(span, textColor);
            return this;
        }

        public Builder setTextPadding(@IntRange(from = 0) int padding) {
            TextBackgroundSpan.setTextPadding(span, padding);
            return this;
        }

        public Builder setIntervalWidth(@IntRange(from = 0) int width) {
            TextBackgroundSpan.setIntervalWidth(span, width);
            return this;
        }

        /**
         * Returns the same instance the builder has been changing, so setter calls made after
         * build still alter that span.
         */
        public TextBackgroundSpan build() {
            return span;
        }
    }

    // ========== setter 方法 ==========

    public static int setTextPadding(TextBackgroundSpan span, @IntRange(from = 0) int padding) {
        // Each static setter writes one field and returns the value it wrote.
        return span.textPadding = padding;
    }

    public static int setIntervalWidth(TextBackgroundSpan span, @IntRange(from = 0) int width) {
        return span.intervalWidth = width;
    }

    public static int setTextSize(TextBackgroundSpan span, @IntRange(from = 0) int size) {
        return span.textSize = size;
    }

    public static int setTextColor(TextBackgroundSpan span, @ColorInt int color) {
        return span.textColor = color;
    }

    public static int setBgRadius(TextBackgroundSpan span, @IntRange(from = 0) int radius) {
        return span.bgRadius = radius;
    }

    public static int setBgHeight(TextBackgroundSpan span, @IntRange(from = 0) int height) {
        return span.bgHeight = height;
    }

    public static int setBgMarginTop(TextBackgroundSpan span, @IntRange(from = 0) int top) {
        return span.bgMarginTop = top;
    }

    private void applySolidColor(@ColorInt int bgColor) {
        this.bgColor = bgColor;
        // Switching to fill leaves any earlier strokeWidth and gradient colors in place, and draw
        // ignores them in this mode.
        this.drawMode = modeFill;
    }

    public static void setSolidBackground(TextBackgroundSpan span, @ColorInt int bgColor) {
        span.applySolidColor(bgColor);
    }

    private void setStrokeStyle(@ColorInt int strokeColor, @FloatRange(from = 0) float strokeWidth) {
        this.bgColor = strokeColor;
        this.strokeWidth = strokeWidth;
        this.drawMode = modeStroke;
    }

    public static void setStrokeBackground(TextBackgroundSpan span, @ColorInt int strokeColor, @FloatRange(from = 0) float strokeWidth) {
        span.setStrokeStyle(strokeColor, strokeWidth);
    }

    private void setGradientColors(@ColorInt int start, @ColorInt int end) {
        this.gradientStart = start;
        this.gradientEnd = end;
        this.drawMode = modeGradient;
    }

    public static void setGradient(TextBackgroundSpan span, @ColorInt int start, @ColorInt int end) {
        span.setGradientColors(start, end);
    }

    // ========== 核心绘制 ==========

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        // Only the color is saved and put back at the end; the style, stroke width and text size
        // set below stay on the paint after the call.
        int oldColor = paint.getColor();

        switch (drawMode) {
            case modeStroke:
                paint.setColor(bgColor);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                break;
            case modeGradient:
                // A new shader is built on every draw from this call's coordinates, and CLAMP
                // holds the end colors beyond them.
                Shader shader = new LinearGradient(x, top, y, bottom, gradientStart, gradientEnd, Shader.TileMode.CLAMP);
                paint.setShader(shader);
                paint.setStyle(Paint.Style.FILL);
                break;
            case modeFill:
            default:
                paint.setColor(bgColor);
                paint.setStyle(Paint.Style.FILL);
                break;
        }

        paint.setTextSize(textSize);
        // Measured at the span's textSize, as getSize does, so the background matches the width
        // reserved there.
        int textWidth = (int) paint.measureText(text, start, end);
        // Example: x=10, top=0, bgMarginTop=4, textWidth=50, textPadding=6 and bgHeight=30 give
        // the rect (10, 4, 72, 34).
        bgRect.set(
                x,
                top + bgMarginTop,
                textWidth + x + textPadding * 2,
                top + bgMarginTop + bgHeight
        );

        canvas.drawRoundRect(bgRect, bgRadius, bgRadius, paint);

        paint.setShader(null); // 清除渐变，避免影响文本绘制

        paint.setColor(textColor);
        // The text is filled and also stroked at 0.1, which thickens the glyphs slightly; this
        // replaces the stroke width set for stroke mode.
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.1f);

        // Places the glyphs' vertical middle at the rect's midpoint by subtracting half of
        // ascent+descent; bgHeight/2 is integer division. With the rect above, ascent -20 and
        // descent 5: 0 + 4 + 15 - (-15/2) = 26.5.
        float baseline = top + bgMarginTop +
                bgHeight / 2 -
                (paint.descent() + paint.ascent()) / 2;

        // The text starts one padding in from the background's left edge.
        canvas.drawText(text, start, end, x + textPadding, baseline, paint);

        paint.setColor(oldColor); // 恢复画笔颜色
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        float oldSize = paint.getTextSize();
        paint.setTextSize(textSize);
        // Example: text measuring 50, textPadding 6 and intervalWidth 8 give 50 + 12 + 8 = 70.
        // fontMetricsInt is left untouched, so the line height comes from the surrounding text.
        int totalWidth = (int) paint.measureText(text, start, end) + textPadding * 2 + intervalWidth;
        paint.setTextSize(oldSize); // 恢复
        return totalWidth;
    }
}
