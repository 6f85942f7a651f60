/*
 * Static date helpers that format and parse times with SimpleDateFormat patterns, compare days and
 * split durations. Each method builds a fresh SimpleDateFormat per call, so no formatter instance
 * is shared between threads. Day arithmetic comes in three forms: calendar days in the default
 * time zone (daysBetweenMillis), plain 24-hour division of millisecond values (daysBetween,
 * getMinutesPart), and fixed blocks cut from epoch time (isSameTimeBlock).
 */
package unnamed;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * 日期工具类
 */

public class DateUtils3 {

    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1);

    /**
     * 获取当前日期时间
     */
    public static String getCurrentDate() {
        Date date = new Date();
        String currentStr = new SimpleDateFormat(
                StringDecoder.decode(new byte[]{}, new byte[]{})).format(date);
        return currentStr;
    }

    // 字符串转时间
    public static Date parseDate(String date) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ParsePosition pos = new ParsePosition(0);
        // Parsing with a ParsePosition does not throw; text that does not match yields null, which
        // is returned as-is.
        Date strDate = format.parse(date, pos);

        return strDate;
    }

    // 字符串转毫秒
    public static long parseTimeMillis(String date) {
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ParsePosition pos = new ParsePosition(0);
        // On unparseable text strDate is null, so getTime below throws NullPointerException.
        Date strDate = format.parse(date, pos);

        return strDate.getTime();
    }

    // 获取日期字符串
    public static String getCurrentDateTime() {
        Date date = new Date();
        String currentStr = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(date);
        return currentStr;
    }

    public static String formatSavedTime() {
        String formatStr = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .format(TimeProvider.getInstance().currentTimeMillis());
        return formatStr;
    }

    public static boolean isSameDay(long t1, long t2) {
        SimpleDateFormat formatTime = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Two times count as the same day when they format to equal strings, so the result depends
        // entirely on which fields the pattern includes.
        String strTime1 = formatTime.format(t1);
        String strTime2 = formatTime.format(t2);
        return strTime1.equals(strTime2);
    }

    public static long daysBetweenMillis(long millisecond1, long millisecond2) {
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(new Date(millisecond1));
        // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so each
        // calendar is moved to local midnight of its day.
        fromCalendar.set(11, 0);
        fromCalendar.set(12, 0);
        fromCalendar.set(13, 0);
        fromCalendar.set(14, 0);
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(new Date(millisecond2));
        toCalendar.set(11, 0);
        toCalendar.set(12, 0);
        toCalendar.set(13, 0);
        toCalendar.set(14, 0);
        // Dividing the gap between midnights by 86,400,000 and taking the absolute value gives
        // whole days whatever the argument order. For example, 23:00 on one day and 01:00 on the
        // next give 1.
        return (Math.abs((toCalendar.getTime().getTime() - fromCalendar.getTime().getTime()) / 86400000L));
    }

    public static String formatMillis(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(new Date(millis));
    }

    /**
     * 格式化获取日期时间
     */
    public static String formatStoredTime() {
        String formatTime = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .format(TimeProvider.getInstance().currentTimeMillis());
        return formatTime;
    }

    /**
     * 格式化毫秒级时间
     */
    public static String formatDateTime(long time) {
        SimpleDateFormat df = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return df.format(new Date(time));
    }

    // 获取分钟
    public static String getMinutesPart(long time) {
        long tempTime = time;
        long millSecondsPerDay = 1000 * 60 * 60 * 24;
        // Strips whole days, then whole hours, leaving the minute within the hour. For 3,723,000
        // ms (1 h 2 min 3 s) the result is "2".
        tempTime = tempTime - tempTime / millSecondsPerDay
                * millSecondsPerDay; // 移除天
        long millSecondsPerHour = 1000 * 60 * 60;
        tempTime = tempTime - tempTime / millSecondsPerHour
                * millSecondsPerHour; // 移除小时
        long millSecondsPerMinute = 1000 * 60;
        tempTime = tempTime / millSecondsPerMinute; // 获取分钟
        return "" + tempTime;
    }

    // 两个日期相差的天数
    public static int daysBetween(Date smdate, Date end) {
        // Plain division truncates toward zero and keeps the sign, so 36 hours gives 1 and an end
        // before the start gives a negative count.
        return (int) ((end.getTime() - smdate.getTime()) / (1000 * 60 * 60 * 24));
    }

    public static String getTodayString() {
        Date date = new Date();
        String todayString = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(date);
        return todayString;
    }

    public static boolean isSameTimeBlock(long lastTime, long now) {
        // Days here are cut from the epoch, so they start at UTC midnight, not local midnight.
        long lastDayMillis = lastTime / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        long nowDayMillis = now / ONE_DAY_MILLIS * ONE_DAY_MILLIS;
        // Times at or after hour 16 of their UTC day are pushed to the next day, so each block
        // runs from 16:00 to 16:00 UTC. For example, 15:00 and 17:00 on the same UTC date fall in
        // different blocks, while 17:00 and 10:00 the next day share one.
        if ((lastTime % ONE_DAY_MILLIS) / ONE_HOUR_MILLIS >= 16) {
            lastDayMillis += ONE_DAY_MILLIS;
        }
        if ((now % ONE_DAY_MILLIS) / ONE_HOUR_MILLIS >= 16) {
            nowDayMillis += ONE_DAY_MILLIS;
        }
        if (lastDayMillis == nowDayMillis) {
            return true;
        } else {
            return false;
        }
    }

    public static String formatDate(Date date) {
        String timeStr = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(date);
        return timeStr;
    }

    public static String formatDateOnly(Date date) {
        String timeStr = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{})).format(date);
        return timeStr;
    }

}
