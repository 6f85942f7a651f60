/*
 * Collects shared constants as interface fields: boxed integers and floats, reusable PointF
 * instances and a few drawing objects, all created once when the interface is initialized. Each
 * PointF field is one mutable instance, so a value written into it is seen by every other user of
 * that field.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface SharedValues {
    public static final Integer ONE = 1;
    public static final Integer TWO = 2;
    public static final Integer THREE = 3;
    public static final Integer FOUR = 4;
    public static final Integer FIVE = 5;
    public static final PointF pointOrigin = new PointF();
    public static final PointF pointScratch = new PointF();
    public static final Float fifteen = 15f;
    public static final Float sixteen = 16f;
    public static final Float seventeen = 17f;
    public static final PointF pointTempA = new PointF();
    public static final PointF pointTempB = new PointF();
    public static final Float zero = 0f;
    public static final PointF pointTempC = new PointF();
    public static final FloatPair defaultHolder = new FloatPair();
    public static final Float floatOne = 1f;
    /**
     * zeroAlias and zeroAliasTwo hold the same Float object as zero, so comparing them with == is
     * true.
     */
    public static final Float zeroAlias = zero;
    public static final Float zeroAliasTwo = zeroAlias;
    public static final Float floatTwo = 2f;
    public static final Float three = 3f;
    public static final Float four = 4f;
    public static final Float five = 5f;
    public static final Float six = 6f;
    public static final Float seven = 7f;
    public static final Float eight = 8f;
    public static final Float nine = 9f;
    public static final Float ten = 10.0f;
    public static final Float eleven = 11.0f;
    public static final Float twelve = 12.0f;
    public static final Float twelvePointOne = 12.1f;
    public static final Float thirteen = 13.0f;
    public static final Float fourteen = 14.0f;
    /**
     * The Alias fields hold the same instances as fifteen, sixteen and seventeen.
     */
    public static final Float fifteenAlias = fifteen;
    public static final Float sixteenAlias = sixteen;
    public static final Float seventeenAlias = seventeen;
    public static final Float eighteen = 18.0f;
    public static final ColorFilter emptyColorFilter = new ColorFilter();
    public static final Integer[] emptyIntegerArray = new Integer[0];
    public static final Typeface defaultTypeface = Typeface.DEFAULT;
    /**
     * A 1×1 bitmap that has only an alpha channel.
     */
    public static final Bitmap alphaBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
    public static final Path emptyPath = new Path();
    /**
     * Set from createDynamicText while the interface is initialized, so it holds that method's
     * string.
     */
    public static final CharSequence dynamicText = createDynamicText();

    static CharSequence createDynamicText() {
        return "dynamic_text";
    }
}
