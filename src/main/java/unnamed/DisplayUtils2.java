/*
 * Static display helpers that cache screen metrics and scale factors, convert between px, dp and
 * sp, and transform bitmaps. init (or initIfNeeded) must run first: it fills density, screen size
 * and design scale factors, then updateScreenSize reads the full display size through reflection
 * to derive navigation-bar sizes and orientation. Before init runs, the conversion helpers use
 * density 1 and unit scale factors. Callers fill the layout and cached sizes separately through
 * their setters. The bitmap helpers encode and decode Base64, crop a circle, and mask an image
 * with another image's alpha through PorterDuff modes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;

public class DisplayUtils2 {
    public static float scaledDensity;

    public static final int ORIENTATION_LANDSCAPE = 1;
    public static final int ORIENTATION_PORTRAIT = 2;
    private static Class displayClass;
    /**
     * touchSlop stays 15 until init reads the platform's scaled touch slop.
     */
    public static int screenWidth, screenHeight, screenDpi, touchSlop = 15;
    public static int orientation;
    private static int realHeight, realWidth;
    private static int navigationBarHeight, navigationBarWidth;
    private static Method sizeMethod, realSizeMethod;
    private static boolean initialized;
    /**
     * Stays -1 until setLayoutSize is called, so the percent helpers and isLayoutPortrait work on
     * -1 before that.
     */
    private static int layoutWidth = -1, layoutHeight = -1;
    private static int cachedWidth = -1, cachedHeight = -1;
    /**
     * Ratios of the screen size to an 800x480 or 480x800 design size, set in init.
     */
    private static float designScaleX = 1, designScaleY = 1;
    public static float density = 1;
    public static int layoutWidthPublic;
    public static int cornerRadius;

    public static int percentOfLayoutWidth(float percent) {
        return (int) (layoutWidth * percent);
    }

    public static int percentOfLayoutHeight(float percent) {
        return (int) (layoutHeight * percent);
    }

    public static int pxToDpFloor(float px) {
        // Truncates toward zero, so with density 3, 8px gives 2 and not 2.67.
        return (int) (px / density);
    }

    public static int pxToDpRounded(float px) {
        // Adds 0.5 before truncating, so with density 3, 8px gives 3.
        return (int) ((px / density) + 0.5f);
    }

    public static float dipToPx(float dp) {
        return dp * density;
    }

    public static int dipToPxRounded(float dp) {
        return (int) ((dp * density) + 0.5f);
    }

    public static int spToPx(float sp) {
        // Scales by density, not scaledDensity, and truncates.
        return (int) (sp * density);
    }

    /**
     * Eases out cubically rather than moving linearly: the factor is 1-(1-t)^3, so t=0.5 gives a +
     * 0.875*(b-a); t=0 gives a and t=1 gives b.
     */
    public static float lerp(float a, float b, float t) {
        float remaining = 1.0f - t;
        return a + (b - a) * (1.0f - remaining * remaining * remaining);
    }

    public static int scalePx(float pixels, float fromScale, float toScale) {
        // For example, 30px from scale 2 to scale 3 gives 45.
        return (int) (pixels * (toScale / fromScale));
    }

    public static int scaleWidth(int width) {
        // A factor of 0 (never set) or 1 leaves the value unchanged; with screen width 1080 in
        // portrait the factor is 2.25, so 100 becomes 225.
        if(designScaleX != 0 && designScaleX != 1)
            width = (int) (width * designScaleX);
        return width;
    }

    public static int scaleHeight(int height) {
        if(designScaleY != 0 && designScaleY != 1)
            height = (int) (height * designScaleY);
        return height;
    }

    /**
     * Runs init only once; if init returned early on a null context the flag stays false, so a
     * later call retries.
     */
    public static void initIfNeeded(Context context) {
        if (initialized)
            return;
        init(context);
    }

    public static void init(Context context) {
        if (context == null || context.getResources() == null) {
            return;
        }

        // Set before any metrics are read, so a failure later in init still counts as initialized.
        initialized = true;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        density = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        screenDpi = displayMetrics.densityDpi;
        // A square screen counts as portrait.
        boolean isPort = screenWidth<=screenHeight;
        final int designWidth;
        final int designHeight;
        // The design size follows the screen orientation, so a 1920x1080 landscape screen gets
        // factors 2.4 and 2.25.
        if(!isPort){
            designWidth = 800;
            designHeight = 480;
        }else{
            designWidth = 480;
            designHeight = 800;
        }
        // 浮点除法
        designScaleX = (float) screenWidth / designWidth;
        designScaleY = (float) screenHeight / designHeight;

        try {
            ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
            if (viewConfiguration != null) {
                touchSlop = viewConfiguration.getScaledTouchSlop();
            }
        } catch (Error e) {
        }

        updateScreenSize(context);
    }

    private static void updateScreenSize(Context context) {
        if (context != null) {
            // The service name, class name and method name in this method are all produced by
            // StringDecoder.
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

            Display display = windowManager.getDefaultDisplay();

            try {
                if (displayClass == null) {
                    displayClass = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                Point point = new Point();

                // The method is looked up by name with one Point parameter and invoked on the
                // default display to fill the point.
                Method realsize = displayClass.getMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), Point.class);
                realsize.invoke(display, point);

                int cX = point.x, cY = point.y;
                realWidth = cX;
                realHeight = cY;
                // The bar sizes are the difference between this reflected size and the
                // DisplayMetrics size, for example 1920-1794 = 126 for the height.
                navigationBarWidth = realWidth - screenWidth;
                navigationBarHeight = realHeight - screenHeight;
            } catch (Exception e) {
                realHeight = screenHeight;
                realWidth = screenWidth;
                navigationBarHeight = 0;
            }
        }

        // Runs even when the context is null, using whatever sizes are already stored.
        orientation = computeOrientation();
    }

    public static int computeOrientation() {
        int value;
        // Reports landscape only when the reflected width exceeds the metrics width, that is when
        // navigationBarWidth is positive; otherwise portrait.
        if (realWidth > screenWidth) {
            value = ORIENTATION_LANDSCAPE;
        } else {
            value = ORIENTATION_PORTRAIT;
        }

        return value;
    }

    public static int getRealWidth() {
        return realWidth;
    }

    public static int getRealHeight() {
        return realHeight;
    }

    public static int getNavigationBarHeight() {
        return navigationBarHeight;
    }

    public static int getNavigationBarWidth() {
        return navigationBarWidth;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static void setLayoutSize(int width, int height) {
        layoutWidth = width;
        layoutHeight = height;
    }

    public static int getLayoutWidth() {
        return layoutWidth;
    }

    public static int getLayoutHeight() {
        return layoutHeight;
    }

    public static void setCachedSize(int width, int height) {
        cachedWidth = width;
        cachedHeight = height;
    }

    public static int getCachedWidth() {
        return cachedWidth;
    }

    public static int getCachedHeight() {
        return cachedHeight;
    }

    public static boolean isLayoutPortrait() {
        // A square layout, or the unset -1 x -1 default, counts as landscape.
        return layoutWidth < layoutHeight;
    }

    public static void setStrokeLevel(TextView textView, int level) {
        // Negative levels are clamped to 0; FILL_AND_STROKE makes the stroke width thicken each
        // glyph.
        if(level < 0)
            level = 0;
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(level);
    }

    public static void setStrokeLevelOne(TextView textView) {
        setStrokeLevel(textView, 1);
    }

    public static void setStrokeLevelTwo(TextView textView) {
        setStrokeLevel(textView, 2);
    }

    public static void setStrokeLevelThree(TextView textView) {
        setStrokeLevel(textView, 3);
    }

    public static void setStrokeLevelFour(TextView textView) {
        setStrokeLevel(textView, 4);
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                // Always JPEG at quality 100, so any alpha channel is not kept.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // Base64.DEFAULT inserts line breaks into the output.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Flushing and closing again here covers the exception path; a second close on a
            // ByteArrayOutputStream has no effect.
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Null when the bitmap is null or an IOException occurred.
        return result;
    }

    public static Bitmap decodeBase64Bitmap(String encoded) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null if the bytes are not an image.
        byte[] decoded = Base64.decode(encoded, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
    }

    //把Bitmap裁剪为圆形
    public static Bitmap toCircleBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float radius;
        float left, right, bottom;
        // Taller or square images use the top width x width square, so a 100x150 image crops rows
        // 0 to 100; wider images use the horizontally centred height x height square, so 150x100
        // crops columns 25 to 125.
        if (width <= height) {
            radius = width / 2;
            right = width;
            left = 0.0f;
            bottom = right;
        } else {
            radius = height / 2;
            left = (width - height) / 2;
            bottom = height;
            right = width - left;
            width = height;
        }
        // The output is always square with side min(width, height).
        Bitmap circleBitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(circleBitmap);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect rect = new Rect((int) left, (int) 0.0f, (int) right, (int) bottom);
        final Rect drawRect = new Rect((int) 0.0f, (int) 0.0f, (int) bottom, (int) bottom);
        new RectF(drawRect);
        paint.setAntiAlias(true);

        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // Drawing the opaque circle first and then the bitmap with SRC_IN keeps the bitmap's
        // pixels only inside the circle, leaving the corners transparent.
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, drawRect, paint);
        return circleBitmap;
    }

    /***
     * 应用遮罩到图片
     *
     * @param originDrawable 需要混合的背景
     * @param maskDrawable   遮罩图片
     */
    public static BitmapDrawable applyMaskToDrawable(Context context, Drawable originDrawable, Drawable maskDrawable) {
        Bitmap originBitmap = null;
        Bitmap maskBitmap = null;
        try {
            if (originDrawable != null) {
                // BitmapDrawables reuse their bitmap directly; other drawables are rasterised at
                // their intrinsic size.
                originBitmap = originDrawable instanceof BitmapDrawable ? ((BitmapDrawable)originDrawable).getBitmap() :
                        drawableToBitmap(originDrawable);
            }
            if (maskDrawable != null) {
                maskBitmap = maskDrawable instanceof BitmapDrawable ? ((BitmapDrawable)maskDrawable).getBitmap() :
                        drawableToBitmap(maskDrawable);
            }

            // A null mask gives null; a null origin gives a transparent bitmap of the mask's size.
            return maskBitmapToDrawable(context, originBitmap, maskBitmap);
        } catch (Exception e) {
        }
        return null;
    }

    public static BitmapDrawable applyMaskToBitmap(Context context, Bitmap originBitmap, Drawable maskDrawable) {
        Bitmap maskBitmap = null;
        try {
            if (maskDrawable != null) {
                maskBitmap = maskDrawable instanceof BitmapDrawable ? ((BitmapDrawable)maskDrawable).getBitmap() :
                        drawableToBitmap(maskDrawable);
            }
            return maskBitmapToDrawable(context, originBitmap, maskBitmap);
        } catch (Exception e) {
        }
        return null;
    }

    public static Bitmap drawableToBitmap(final Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        // The returned bitmap is the drawable's own bitmap here, not a copy made by this method.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable)drawable).getBitmap();
        }

        final int width = drawable.getIntrinsicWidth();
        final int height = drawable.getIntrinsicHeight();
        Bitmap bitmap = null;
        try {
            // Opaque drawables use RGB_565 to halve memory; any other opacity keeps an alpha
            // channel with ARGB_8888.
            bitmap = Bitmap.createBitmap(width, height, drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                    : Bitmap.Config.RGB_565);
        } catch (OutOfMemoryError error) {
            return null;
        }

        Canvas canvas = new Canvas(bitmap);
        // Bounds must cover the bitmap before draw, or the drawable paints at its previous bounds.
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    public static BitmapDrawable maskBitmapToDrawable(Context context, Bitmap originBitmap, Bitmap maskBitmap) {
        // The mask's size fixes the output size.
        if (maskBitmap == null) {
            return null;
        }
        try {
            int w = maskBitmap.getWidth();
            int h = maskBitmap.getHeight();

            Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas mCanvas = new Canvas(newBitmap);
            Paint mPaint = new Paint();

            if (originBitmap != null) {
                int originW = originBitmap.getWidth();
                int originH = originBitmap.getHeight();
                if (originW == 0 || originH == 0) {
                    return null;
                }

                Matrix comMatrix = new Matrix();
                float scale;
                int startX = 0;
                int startY = 0;
                // The origin is cropped to a centred square and scaled to fill the mask; for a
                // 300x200 origin and 100x100 mask, scale is 0.5 and startX is 50, so the 200x200
                // crop becomes 100x100.
                if (originW > originH) {
                    scale = (float)h / (float)originH;
                    startX = (originW - originH) / 2;
                } else {
                    scale = (float)w / (float)originW;
                    startY = (originH - originW) / 2;
                }
                comMatrix.postScale(scale, scale);

                // An odd size difference leaves the crop one pixel longer than the short side.
                Bitmap resizeBitmap = Bitmap.createBitmap(originBitmap, startX, startY, originW - startX * 2, originH - startY * 2,
                        comMatrix, true);

                // The scaled image is centred horizontally and aligned to the bottom, with offsets
                // clamped at 0 when it overflows.
                int x = Math.max(0, (w - resizeBitmap.getWidth()) / 2);
                int y = Math.max(0, h - resizeBitmap.getHeight());

                if (!resizeBitmap.isRecycled())
                    mCanvas.drawBitmap(resizeBitmap, x, y, null);
            }
            // DST_IN keeps the already drawn image only where the mask has alpha, scaled by that
            // alpha.
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

            if (!maskBitmap.isRecycled())
                mCanvas.drawBitmap(maskBitmap, 0, 0, mPaint);

            BitmapDrawable newDrawable = new BitmapDrawable(context.getResources(), newBitmap);
            return newDrawable;
        } catch (Exception e) {
            return null;
        }
    }
}
