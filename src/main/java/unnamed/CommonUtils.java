/*
 * Stateless static helpers for counting digits, null-tolerant equality, formatting numbers with a
 * fixed locale, quiet closing, capping a number's printed width and clamping to a range.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class CommonUtils {
    public static int countDigits(int n) {
        // Uses log10, so zero and negatives give 0. For example, 999 gives 2.9996 plus 1, which
        // truncates to 3, and 1000 gives 4.
        return (n > 0) ? (int)(Math.log10(n) + 1) : 0;
    }

    public static boolean equal(final Object o, final Object o2) {
        // The identity check makes two nulls equal. A null first argument with a non-null second
        // returns false without calling equals.
        return o == o2 || (o != null && o.equals(o2));
    }

    public static String formatFloat(final float n) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), n);
    }

    public static void closeQuietly(final Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            }
            catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    public static String formatDouble(final double n) {
        return String.format(Locale.CHINESE, StringDecoder.decode(new byte[]{}, new byte[]{}), n);
    }

    public static String padNumber(final int n, final int n2) {
        String string;
        // countDigits is 0 for zero and negatives, so those always print as String.valueOf(n).
        // Only a positive n wider than n2 takes this branch. For example, n=12345 and n2=3 appends
        // one decoded piece three times, then another.
        if (countDigits(n) > n2) {
            final StringBuilder sb = new StringBuilder();
            for (int i = 1; i <= n2; ++i) {
                sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            string = sb.append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
        }
        else {
            string = String.valueOf(n);
        }
        return string;
    }

    public static int countDigits(final long n) {
        return (n > 0L) ? ((int)(Math.log10(n) + 1.0)) : 0;
    }

    public static boolean isEmpty(@Nullable final CharSequence charSequence) {
        return charSequence == null || charSequence.length() == 0;
    }

    /**
     * Expects n2 <= n3. For example, clamp(15, 0, 10) gives 10 and clamp(-3, 0, 10) gives 0.
     */
    public static int clamp(int n, final int n2, final int n3) {
        if (n < n2) {
            n = n2;
        }
        else if (n > n3) {
            n = n3;
        }
        return n;
    }

    /**
     * NaN fails both comparisons and is returned unchanged.
     */
    public static float clamp(float n, final float n2, final float n3) {
        if (n < n2) {
            n = n2;
        }
        else if (n > n3) {
            n = n3;
        }
        return n;
    }
}
