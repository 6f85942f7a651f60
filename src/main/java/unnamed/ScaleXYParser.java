/*
 * Parses a two-component scale from Lottie JSON, given either as an array or as bare numbers, and
 * turns the percentages into factors multiplied by the given scale.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ScaleXYParser implements ValueParser<FloatPair> {
  public static final ScaleXYParser INSTANCE = new ScaleXYParser();

  private ScaleXYParser() {}

  @Override
  public FloatPair parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    float sx = (float) reader.nextDouble();
    float sy = (float) reader.nextDouble();
    while (reader.hasNext()) {
      reader.skipValue();
    }
    if (isArray) {
      reader.endArray();
    }

    // Example: [150, 50] with scale 1 gives (1.5, 0.5); any components after the first two, such
    // as a third value, were skipped above.
    return new FloatPair((sx / 100f) * scale, (sy / 100f) * scale);
  }
}
