/*
 * Decimal arithmetic through BigDecimal with HALF_UP rounding; the double and string variants
 * convert their inputs and feed the same operations.
 */
package unnamed

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 精确的小数运算（结果按给定位数四舍五入）
 */
object DecimalMath {

    @JvmStatic
    fun divideDecimal(dividend: BigDecimal, divisor: BigDecimal, scale: Int): BigDecimal =
        dividend.divide(divisor, scale, RoundingMode.HALF_UP)

    /**
     * BigDecimal.valueOf uses the double's shortest string form, so 0.1 stays 0.1 instead of its
     * long binary expansion.
     */
    @JvmStatic
    fun divideDoubleScaled(dividend: Double, divisor: Double, scale: Int): Double =
        divideDecimal(BigDecimal.valueOf(dividend), BigDecimal.valueOf(divisor), scale).toDouble()

    @JvmStatic
    fun divideStringsScaled(dividend: String, divisor: String, scale: Int): String =
        divideDecimal(BigDecimal(dividend), BigDecimal(divisor), scale).toPlainString()

    /**
     * Divides to a fixed 10 decimal places, then strips trailing zeros: 1 / 4 gives "0.25", and 1
     * / 3 gives "0.3333333333". A zero divisor throws ArithmeticException.
     */
    @JvmStatic
    fun divideStrings(dividend: String, divisor: String): String =
        BigDecimal(dividend).divide(BigDecimal(divisor), 10, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

    @JvmStatic
    fun multiplyDoubleScaled(first: Double, second: Double, scale: Int): Double =
        BigDecimal.valueOf(first).multiply(BigDecimal.valueOf(second)).setScale(scale, RoundingMode.HALF_UP).toDouble()

    @JvmStatic
    fun multiplyStringsScaled(first: String, second: String, scale: Int): String =
        BigDecimal(first).multiply(BigDecimal(second)).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    /**
     * Keeps at most two decimals and drops them when they are zero: 2.5 gives "2.5" and 3.0 gives
     * "3". The decimal separator follows the default locale.
     */
    @JvmStatic
    fun formatDecimal(value: Double): String = DecimalFormat("0.##").format(value)
}
