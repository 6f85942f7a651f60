/*
 * Static helpers that change a TextView's TextPaint in place: stroke width with the
 * fill-and-stroke style, strike-through, and fake bold. setStroke1 to setStroke4 are shortcuts for
 * setStrokeWidth2 with widths 1 to 4.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.widget.TextView;

public class TextViewStyles {

    public static void setStroke4(TextView textView) {
        setStrokeWidth2(textView, 4);
    }

    public static void setStroke3(TextView textView) {
        setStrokeWidth2(textView, 3);
    }

    /**
     * 清除描边
     */
    public static void clearStroke(TextView textView) {
        TextPaint tp = textView.getPaint();
        // Same effect as setStrokeWidth2(textView, 0): the style stays FILL_AND_STROKE and only
        // the width drops to zero.
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setStrokeWidth(0);
    }

    //设置中划线的方法
    public static void setStrikeThrough(TextView textView) {
        //给原价加上中间横线的效果
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * 设置字体加粗
     */
    public static void setBold(TextView textView) {
        // Fake bold thickens the glyphs through the paint instead of switching to a bold typeface.
        textView.getPaint().setFakeBoldText(true);
    }

    /**
     * 清除字体加粗
     */
    public static void clearBold(TextView textView) {
        textView.getPaint().setFakeBoldText(false);
    }

    public static void setStrokeWidth2(TextView textView, int strokeWidth) {
        // Negative widths clamp to 0, so a width of -2 gives the same paint as clearStroke.
        if (strokeWidth < 0) {
            strokeWidth = 0;
        }
        TextPaint tp = textView.getPaint();
        tp.setStyle(Paint.Style.FILL_AND_STROKE);
        tp.setStrokeWidth(strokeWidth);
    }

    public static void setStroke2(TextView textView) {
        setStrokeWidth2(textView, 2);
    }

    public static void setStroke1(TextView textView) {
        setStrokeWidth2(textView, 1);
    }
}
