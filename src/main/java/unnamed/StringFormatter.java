/*
 * Locale.ENGLISH fixes digits and separators: format("%.2f", 1.5) gives "1.50" on every device.
 */
package unnamed;

import java.util.Locale;

/**
 * 与语言环境无关的字符串格式化
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }
}
