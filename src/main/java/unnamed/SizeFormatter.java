/*
 * Static helpers for number formatting and rounding, a digit-only string check, a maximum search,
 * and human-readable file sizes. File sizes are built by dividing by 1024 until the value drops
 * below one, then rounding with ROUND_HALF_UP.
 */
package unnamed;

import java.math.BigDecimal;

public class SizeFormatter {
	public static int max(int[] values) {
		// The array is seeded from its first element, so an empty array throws
		// ArrayIndexOutOfBoundsException.
		int result = values[0];
		int length = values.length;

		for (int index = 0; index < length; ++index) {
			int value = values[index];
			if (value > result) {
				result = value;
			}
		}

		return result;
	}

	public static String formatDoubleShort(double value) {
		return String.format(StringDecoder.decode(
			new byte[]{},
			new byte[]{}), Double.valueOf(value));
	}

	public static String formatDoubleLong(double value) {
		return String.format(StringDecoder.decode(
			new byte[]{},
			new byte[]{}), Double.valueOf(value));
	}

	public static double roundToOneDecimal(double value) {
		// Scale 1 with ROUND_HALF_UP, so 2.25 should become 2.3. Note that new BigDecimal(double)
		// keeps the exact binary value of the input.
		return new BigDecimal(value).setScale(1, 4).doubleValue();
	}

	public static String formatDoubleValue(double value) {
		return String.format(StringDecoder.decode(
			new byte[]{},
			new byte[]{}), Double.valueOf(value));
	}

	public static boolean isNumeric(String text) {
		if (text == null) {
			return false;
		} else {
			// An empty string skips the loop and counts as numeric. Character.isDigit also accepts
			// non-ASCII Unicode digits.
			int length = text.length();

			for (int index = 0; index < length; ++index) {
				if (!Character.isDigit(text.charAt(index))) {
					return false;
				}
			}

			return true;
		}
	}

	// 舍入模式 4 即 ROUND_HALF_UP
	public static String formatFileSize(double size, int scale) {
		// The largest unit whose value is at least one is chosen. For example, 1536 with scale 1
		// gives 1.5 KB, then 0.0015 MB, which is below one, so it returns "1.5" plus the kilobyte
		// suffix.
		double kiloBytes = size / 1024.0D;
		if (kiloBytes < 1.0D) {
			// Values under 1024 are concatenated unrounded, so 512 prints as "512.0".
			return size + StringDecoder.decode(
				new byte[]{},
				new byte[]{});
		} else {
			double megaBytes = kiloBytes / 1024.0D;
			if (megaBytes < 1.0D) {
				return new BigDecimal(Double.toString(kiloBytes)).setScale(scale, 4).toPlainString()
					+ StringDecoder.decode(
						new byte[]{},
						new byte[]{});
			} else {
				double gigaBytes = megaBytes / 1024.0D;
				if (gigaBytes < 1.0D) {
					return new BigDecimal(Double.toString(megaBytes)).setScale(scale, 4).toPlainString()
						+ StringDecoder.decode(
							new byte[]{},
							new byte[]{});
				} else {
					double teraBytes = gigaBytes / 1024.0D;
					return teraBytes < 1.0D
						? new BigDecimal(Double.toString(gigaBytes)).setScale(scale, 4).toPlainString()
						  + StringDecoder.decode(
							  new byte[]{},
							  new byte[]{})
						: new BigDecimal(teraBytes).setScale(scale, 4).toPlainString()
						  + StringDecoder.decode(
							  new byte[]{},
							  new byte[]{});
				}
			}
		}
	}
}
