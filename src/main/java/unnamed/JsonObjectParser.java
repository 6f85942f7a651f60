/*
 * Reads one value from a Lottie JSON reader through KeyframeParser, scaled by BlurHelper's dp
 * scale, and pairs the result with the cache entry.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class JsonObjectParser {
    private JsonObjectParser () {
    }

    public static ParsedResult parse(JsonReader reader, CacheEntry2 cacheEntry) throws IOException {
        // peek does not consume the token; the wrapped flag is set only when an object begins at
        // the current position.
        boolean wrapped = reader.peek() == JsonReader.Token.BEGIN_OBJECT;
        ListItem result = KeyframeParser.parseKeyframes(
                reader, cacheEntry, BlurHelper.getDpScale(), ValueParser.INSTANCE, wrapped, false);
        return new ParsedResult(cacheEntry, result);
    }
}
