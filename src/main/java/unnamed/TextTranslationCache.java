/*
 * Memoizes text translations in a process-wide ConcurrentHashMap. It returns a cached result when
 * present, otherwise it asks the shared TextTranslator and keeps any non-null answer.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 文本翻译实现
 */
public class TextTranslationCache {
    public static final TextTranslator translator = new TextTranslator();

    public static final Map<String, String> cache = new ConcurrentHashMap<>();

    public static String translate(String text) {
        String translation = cache.get(text);
        if (translation != null) {
            return translation;
        }
        translation = translator.translate(text);
        // A null translation is not cached, so the same text is sent to the translator again on
        // the next call.
        if (translation != null) {
            cache.put(text, translation);
        }
        return translation;
    }
}
