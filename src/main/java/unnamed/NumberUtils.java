/*
 * Static number helpers: formatting doubles with patterns from StringDecoder, finding an array's
 * maximum, scaling byte counts by powers of 1024, checking for digit-only strings, and rounding
 * half-up to one decimal.
 */
package unnamed;

import java.math.BigDecimal;

public class NumberUtils {
    public static String formatOneDecimal(double value) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * Starts from numbers[0], so an empty array throws ArrayIndexOutOfBoundsException and a null
     * array throws NullPointerException.
     */
    public static int maxOf(int[] numbers) {
        int max = numbers[0];
        for (int number : numbers) {
            if (number > max) {
                max = number;
            }
        }
        return max;
    }

    public static String formatFixed(double value) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    /**
     * Divides by 1024 at each step until the quotient drops below 1, then rounds half-up to round
     * places. For example, 1536 gives 1.5 at the first step, which is not below 1, and about
     * 0.0015 at the second step, which is, so 1536/1024 = 1.5 is returned. Negative sizes take the
     * first branch.
     */
    public static String formatFileSize(double size, int round) {
        double temp = size / 1024;
        //小于1KB
        if (temp < 1) {
            // Below 1024 the raw double is printed unrounded, for example 512.0.
            return size + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        //小于1MB
        temp = temp / 1024;
        if (temp < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(size / 1024));
            bd = bd.setScale(round, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        //小于1GB
        temp = temp / 1024;
        if (temp < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(size / 1024 / 1024));
            bd = bd.setScale(round, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        //小于1TB
        temp = temp / 1024;
        if (temp < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(size / 1024 / 1024 / 1024));
            bd = bd.setScale(round, BigDecimal.ROUND_HALF_UP);
            return bd.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        //大于1TB
        BigDecimal bd = new BigDecimal(Double.toString(temp));
        bd = bd.setScale(round, BigDecimal.ROUND_HALF_UP);
        return bd.toPlainString() + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static String formatDecimal(double value) {
        return String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
    }

    public static boolean isDigits(String value) {
        if (value == null) {
            return false;
        }
        // An empty string has no characters to reject, so it returns true. Character.isDigit also
        // accepts non-ASCII Unicode digits.
        for (int i = 0; i < value.length(); i++) {
            if (!Character.isDigit(value.charAt(i))) {
                return false;
            }
        }

        return true;
    }

    public static double roundOneDecimal(double value) {
        // Going through Double.toString keeps the short decimal form, so 0.15 rounds to 0.2, not
        // to the 0.1 its exact binary value would give. NaN or infinity makes BigDecimal throw
        // NumberFormatException.
        BigDecimal bd = new BigDecimal(Double.toString(value));
        bd = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }
}
