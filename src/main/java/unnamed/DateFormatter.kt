/*
 * Date helpers built on the default Calendar time zone and the default Locale. Formatting creates
 * a SimpleDateFormat on each call, and day counts come from millisecond differences. Several
 * functions are plain aliases of others.
 */
package unnamed

import com.syvetor.basis.utils.date.DateStyle
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期格式化与按天计算
 */
object DateFormatter {
    private const val DAY_MILLIS = 24 * 60 * 60 * 1000L

    /**
     * A new SimpleDateFormat on each call avoids sharing that non-thread-safe class between
     * threads.
     */
    @JvmStatic
    fun format(date: Date, style: DateStyle): String = SimpleDateFormat(style.value, Locale.getDefault()).format(date)

    @JvmStatic
    fun formatDateTime(date: Date, style: DateStyle): String = format(date, style)

    @JvmStatic
    fun formatDay(date: Date): String = format(date, DateStyle.YYYY_MM_DD)

    @JvmStatic
    fun formatDate(date: Date): String = formatDay(date)

    @JvmStatic
    fun startOfDayMillis(time: Long): Long {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    }

    /** first 比 second 晚的天数 */
    @JvmStatic
    fun compareDays(first: Long, second: Long): Int = Math.round((first - second).toDouble() / DAY_MILLIS).toInt()

    /** 两个 yyyy-MM-dd 日期相隔的天数 */
    @JvmStatic
    fun daysBetween(first: String, second: String): Long {
        val parser = SimpleDateFormat(DateStyle.YYYY_MM_DD.value, Locale.getDefault())
        // An unparsable string makes parse throw ParseException, so it never reaches the return of
        // 0; the elvis operator covers only a null result.
        val firstTime = parser.parse(first)?.time ?: return 0
        val secondTime = parser.parse(second)?.time ?: return 0
        // compareDays divides by 24 hours and rounds, so a 23-hour gap across a daylight-saving
        // change still counts as 1 day; 36 hours gives 2, since 1.5 rounds up. abs makes the
        // result the same whichever date comes first.
        return Math.abs(compareDays(firstTime, secondTime)).toLong()
    }

    @JvmStatic
    fun addDays(date: Date, days: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_MONTH, days)
        return calendar.time
    }

    @JvmStatic
    fun hourOfDay(date: Date): Int = field(date, Calendar.HOUR_OF_DAY)

    @JvmStatic
    fun minuteOfHour(date: Date): Int = field(date, Calendar.MINUTE)

    @JvmStatic
    fun getHour(date: Date): Int = hourOfDay(date)

    @JvmStatic
    fun getMinute(date: Date): Int = minuteOfHour(date)

    private fun field(date: Date, field: Int): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(field)
    }
}
