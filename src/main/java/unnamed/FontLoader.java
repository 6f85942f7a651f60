/*
 * Every lookup, fallback variants included, gives null for any font name, so callers must supply
 * their own default typeface and path handling.
 */
package unnamed;

import android.graphics.Typeface;

/**
 * 字体加载器的空实现，所有方法均返回 null
 */
public class FontLoader {

    public Typeface loadTypeface(String typeface) {
        return null;
    }

    public String resolveFontPath(String typeface) {
        return null;
    }

    public Typeface loadTypefaceWithFallback(String primaryFont, String fallbackFont, String baseName) {
        return null;
    }

    public String resolveFontPathWithFallback(String primaryFont, String fallbackFont, String baseName) {
        return null;
    }
}
