/*
 * Static helpers that turn numbers and raw text into display strings or styled Spannable text for
 * Android views. The price helpers round to two decimals and then trim the result, and the
 * sales-count helpers shorten large counts, returning an empty string when parsing fails. The span
 * helpers join parts and attach size, color or strikethrough spans by character offset.
 * wrapTextToWidth runs cleanText first, works out the usable width, then inserts a break wherever
 * the next character would overflow it. No state is kept between calls.
 */
package unnamed;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextFormatUtils {

    /**
     * Compiles the pattern on every call; matches() needs the whole string to match, not just a
     * substring, and a null str throws.
     */
    public static boolean matchesPattern(String str) {
        Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Matcher matcher = pattern.matcher(str);
        return matcher.matches();
    }

    /**
     * When the text from String.valueOf ends with the decoded suffix, returns the int-cast value
     * instead; the cast truncates toward zero and clamps at the int range.
     */
    public static String formatDoubleTrimmed(double srcValue) {
        String strValue = String.valueOf(srcValue);
        if (strValue.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return String.valueOf((int) srcValue);
        } else {
            return strValue;
        }
    }

    // 依次做若干次正则替换，最后去掉首尾空白
    public static String cleanText(String text) {
        // Order matters: each replacement runs on the output of the one before it.
        String clean = text.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        clean = clean.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        clean = clean.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        clean = clean.replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Matches of this last pattern are deleted outright rather than replaced.
        String regEx = StringDecoder.decode(new byte[]{}, new byte[]{});
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(clean);
        clean=m.replaceAll("");
        return clean.trim();
    }

    /**
     * The size span is applied only when the text has at least two characters. It covers the whole
     * text with exclusive bounds, so text appended later does not take on the size, which this
     * single-argument AbsoluteSizeSpan gives in pixels.
     */
    public static  SpannableStringBuilder buildSizedText(CharSequence charSequence, int textSize) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(SpannableString.valueOf(charSequence));
        if (spannableStringBuilder.length() > 1) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize);
            spannableStringBuilder.setSpan(absoluteSizeSpan, 0, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }


    /**
     * Sizes [0, first length) with textSize and the rest with textSizeAfter, so "12" + "34" gets
     * spans 0–2 and 2–4. If the combined text is shorter than two characters, it is left unstyled.
     */
    public static  SpannableStringBuilder buildDualSizedText(CharSequence charSequence, int textSize,
                                                             CharSequence charSequenceAfter, int textSizeAfter) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(SpannableString.valueOf(charSequence));
        spannableStringBuilder.append(SpannableString.valueOf(charSequenceAfter));
        if (spannableStringBuilder.length() > 1) {
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textSize);
            AbsoluteSizeSpan absoluteSizeSpanAfter = new AbsoluteSizeSpan(textSizeAfter);
            spannableStringBuilder.setSpan(absoluteSizeSpan, 0, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(absoluteSizeSpanAfter, charSequence.length(),
                    spannableStringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }


    /**
     * 原理  超出宽度时在单个文字后加换行
     */
    public static void wrapTextToView(TextView textView, String text) {
        // Passing 0 makes wrapTextToWidth measure the view itself.
        wrapTextToWidth(textView, text, 0);
    }

    /**
     * @param textWidth 可用的文本宽度，为0时自动测量TextView的宽度
     */
    public static void wrapTextToWidth(TextView tv, String text, int textWidth) {
        // Only the wrapped result uses the cleaned text; the measuring and fallback paths set the
        // original text.
        String tempText = cleanText(text);
        Paint paint = tv.getPaint();//获取Textview中的画笔
        // 字符分割显示 得到换行拼接字符串
        float tvWidth;
        if(textWidth == 0) {
            // The raw text is set first so that the UNSPECIFIED measure reports its natural width,
            // and the padding is then subtracted to get the usable width.
            tv.setText(text);
            int spec = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            tv.measure(spec, spec);
            tvWidth = tv.getMeasuredWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        }
        else{
            tvWidth = textWidth;
        }
        // With a width of zero or less no character fits, so the retry loop below would never
        // advance. The int cast also sends widths under 1px, such as 0.5, down this path.
        if((int)tvWidth <= 0){
            tv.setText(text);
            return;
        }

        // Carriage returns are stripped and the existing line breaks are kept, so each segment is
        // wrapped on its own.
        String[] tempTextStrArray = tempText.replaceAll("\r", "").split("\n");
        StringBuilder tempBuilder = new StringBuilder();
        for (String str : tempTextStrArray) {// 分割按照自然换行进行处理
            if (paint.measureText(str) <= tvWidth) {// 文字分段小于控件宽度 不做处理
                tempBuilder.append(str);
            } else {// 文本分段大于控件宽度 需要自行 分割字符串处理
                float itemWidth = 0;
                for (int i = 0; i != str.length(); i++) {
                    char ss = str.charAt(i);
                    // Characters are measured one at a time, so the running sum can differ from
                    // measuring the whole segment.
                    itemWidth += paint.measureText(String.valueOf(ss));
                    if (itemWidth <= tvWidth) {
                        tempBuilder.append(ss);
                    } else {
                        tempBuilder.append("\n");
                        // On overflow a break is added and i-- retries the same character on the
                        // fresh line with the width reset. For example, at width 30 with 10px
                        // characters, "abcd" becomes "abc\nd".
                        i--;
                        itemWidth = 0;
                    }
                }
            }
            // Each segment ends with a break to restore the original line split.
            tempBuilder.append("\n");

        }
        // The final added break is removed unless the cleaned text itself ended with one.
        if (!tempText.endsWith("\n")) {// 删除拼接多余换行
            tempBuilder.deleteCharAt((tempBuilder.length() - 1));
        }
        tv.setText(tempBuilder.toString());
    }

    /**
     * Colors [0, textColorSplit) with textColor and the rest with textColorAfter; setSpan throws
     * if the split lies outside 0..length. Text shorter than two characters is returned unstyled.
     */
    public static SpannableStringBuilder buildDualColorText(final CharSequence charSequence, int textColorSplit, int textColor,
                                                            int textColorAfter) {
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilder.valueOf(charSequence);
        if (charSequence.length() > 1) {
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(textColor);
            ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(textColorAfter);
            spannableStringBuilder.setSpan(foregroundColorSpan1, 0, textColorSplit, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(foregroundColorSpan2, textColorSplit, charSequence.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }


    /**
     * Parses an integer count. At 1,000,000 or more it is divided by a million, and at 10,000 or
     * more by ten thousand, with the double passed to the decoded format; 25000 gives 2.5. Smaller
     * counts come back unchanged, and unparsable input gives "".
     */
    public static String formatSellAmount(String sellAmounts) {
        try {
            int sellAmountsInt = Integer.parseInt(sellAmounts);
            if (sellAmountsInt >= 1000000) {
                sellAmounts = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),(double)sellAmountsInt/1000000);
            }
            else if(sellAmountsInt >= 10000){
                sellAmounts = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),(double)sellAmountsInt/10000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sellAmounts = "";
        }
        return sellAmounts;
    }

    /**
     * Uses only the ten-thousand step, so 3,000,000 formats 300.0; unparsable input gives "".
     */
    public static String formatSellAmountWan(String sellAmounts) {
        try {
            int sellAmountsInt = Integer.parseInt(sellAmounts);
            if(sellAmountsInt >= 10000){
                sellAmounts = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),(double)sellAmountsInt/10000);
            }
        } catch (Exception e) {
            e.printStackTrace();
            sellAmounts = "";
        }
        return sellAmounts;
    }

    /**
     * Joins both texts as a plain String, which drops any spans they carried, then strikes through
     * only the second part. For example, "¥10" + "¥20" is struck over indices 3 to 6.
     */
    public static CharSequence buildStrikethroughText(CharSequence subjectText, CharSequence strikethroughText) {
        CharSequence resultCharSequence = subjectText + "" + strikethroughText;
        if (resultCharSequence.length() > 1) {
            SpannableString spannableString = new SpannableString(resultCharSequence);
            StrikethroughSpan foregroundColorSpan2 = new StrikethroughSpan();
            spannableString.setSpan(foregroundColorSpan2, subjectText.length(), resultCharSequence.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return spannableString;
        } else {
            return resultCharSequence;
        }
    }

    public static CharSequence formatPrice(double price) {
        // new BigDecimal(double) keeps the exact binary value, so 12.345, stored slightly below
        // that, rounds half-up to 12.34; NaN or infinity throws.
        BigDecimal bd = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);
        double doubleValue = bd.doubleValue();
        String pricePromotion = TextFormatUtils.formatDoubleTrimmed(doubleValue);
        return pricePromotion;
    }

    public static CharSequence formatPriceNonNegative(double price) {
        // The negated comparison also catches NaN, so zero, negatives and NaN all become 0.0
        // before BigDecimal sees them.
        if (!(price > 0.0)) {
            price = 0.0;
        }
        BigDecimal bd = new BigDecimal(price).setScale(2, BigDecimal.ROUND_HALF_UP);
        double doubleValue = bd.doubleValue();
        String pricePromotion = TextFormatUtils.formatDoubleTrimmed(doubleValue);
        return pricePromotion;
    }
}
