/*
 * Formats dates and epoch-millisecond timestamps, and compares times against a fixed cutoff date.
 * Every public method gets its SimpleDateFormat from getFormat, which keeps one ThreadLocal per
 * pattern in a shared map so each thread reuses its own formatter. A pattern that cannot be built,
 * or a value that cannot be formatted, yields an empty string rather than an exception. The cutoff
 * checks return false when the cutoff cannot be parsed.
 */
package unnamed;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DateUtils2 {

    public static final String SECONDARY_PATTERN = StringDecoder.decode(new byte[]{},new byte[]{});
    
    public static final String DEFAULT_PATTERN = StringDecoder.decode(new byte[]{},new byte[]{});

    /**
     * cache for {@link SimpleDateFormat}
     */
    private static Map<String, ThreadLocal<SimpleDateFormat>> formatCache = new HashMap<>();

    /**
     * show time string.
     *
     * @param time time stamp
     * @param pattern use {@link #DEFAULT_PATTERN} if {@code pattern} is empty
     * @return time string
     */
    public static String formatTimestamp(long time, String pattern) {
        // TextUtils.isEmpty is true for both null and "", so either one selects DEFAULT_PATTERN.
        pattern = TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern;
        SimpleDateFormat format = getFormat(pattern, Locale.getDefault());
        if (format == null) {
            return "";
        }
        try {
            // The long is boxed to a Long, which DateFormat.format(Object) reads as milliseconds
            // since the epoch in the formatter's default time zone.
            return format.format(time);
        } catch (IllegalArgumentException ignored) {
            //dont care
        }
        return "";
    }

    public static boolean isAfterCutoff(Date date) {
        boolean result = false;
        try {
            // True only when date is strictly later than the parsed cutoff; an unparsable cutoff
            // leaves the result false.
            result = date.after(getFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{},new byte[]{})));
        } catch (ParseException ignored) {
        }
        return result;
    }
    public static String formatDate(Date date) {
        return formatWithPattern(date, DEFAULT_PATTERN);
    }
    /**
     * show time string.
     *
     * @param date time
     * @param locale Locale
     * @return time string
     */

    public static String formatWithDefaultPattern(Date date, Locale locale) {
        return formatWithLocale(date, DEFAULT_PATTERN, locale);
    }

    public static String formatWithPattern(Date date, String pattern) {
        return formatWithLocale(date, pattern, Locale.getDefault());
    }

    public static String formatWithLocale(Date date, String pattern, Locale locale) {
        pattern = TextUtils.isEmpty(pattern) ? DEFAULT_PATTERN : pattern;
        SimpleDateFormat format = getFormat(pattern, locale);
        if (format == null) {
            return "";
        }
        try {
            return format.format(date);
        } catch (IllegalArgumentException ignored) {
            //dont care
        }
        return "";
    }

    /**
     * Synchronized on the class so lookups and inserts into the shared HashMap never overlap; each
     * thread gets its own formatter because SimpleDateFormat keeps mutable state while formatting.
     */
    private static synchronized SimpleDateFormat getFormat(final String pattern, final Locale locale) {
        ThreadLocal<SimpleDateFormat> format = formatCache.get(pattern);
        if (format == null) {
            format = new ThreadLocal<SimpleDateFormat>() {
                @Override
                public SimpleDateFormat initialValue() {
                    SimpleDateFormat result = null;
                    try {
                        // A null locale falls back to the default locale; an invalid pattern makes
                        // the constructor throw, and initialValue then returns null for that
                        // thread.
                        result = locale == null
                                ? new SimpleDateFormat(pattern, Locale.getDefault())
                                : new SimpleDateFormat(pattern, locale);
                    } catch (Exception ignore) {
                        // ignore exception
                    }
                    return result;
                }
            };

            // prevent {@code null} from being stored in the cache
            if (format.get() != null) {
                formatCache.put(pattern, format);
            }
        }
        // For a pattern whose formatter could not be built this is null again, and because such a
        // ThreadLocal is never cached, construction is retried on the next call.
        return format.get();
    }
    public static boolean isBeforeCutoff(long timestamp) {
        boolean result = false;
        try {
            Date magicDate = getFormat(DEFAULT_PATTERN, Locale.getDefault()).parse(StringDecoder.decode(new byte[]{},new byte[]{}));
            if (magicDate == null) {
                return false;
            }
            // Compares epoch milliseconds: with a cutoff of 1000, a timestamp of 1001 gives true
            // and 1000 gives false.
            result = magicDate.getTime() < timestamp;
        } catch (ParseException ignored) {
        }
        return result;
    }
}
