/*
 * Reads points, colors and floats from a Lottie `JsonReader` stream. `readPoint` dispatches on the
 * next token to a bare-numbers, array or object reader, and each of these multiplies x and y by
 * the same scale. Extra trailing values are skipped so the reader stops right after the value it
 * consumed. `readPoints` opens each inner array itself, which steers `readPoint` into the
 * bare-numbers path.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import androidx.annotation.ColorInt;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class JsonPointParser {
  /**
   * In `readPointFromObject`, option index 0 sets x and index 1 sets y; any other key is skipped.
   */
  private static final JsonReader.Options NAMES = JsonReader.Options.of("", "");

  private JsonPointParser() {
  }

  public static PointF readPoint(
      JsonReader reader, float scale) throws IOException {
    switch (reader.peek()) {
      case NUMBER:
        // A bare `NUMBER` means the caller is already inside an array; that path reads two numbers
        // and skips the rest, but leaves closing the array to the caller.
        return readPointFromNumbers(reader, scale);
      case BEGIN_ARRAY:
        return readPointFromArray(reader, scale);
      case BEGIN_OBJECT:
        return readPointFromObject(reader, scale);
      default:
        throw new IllegalArgumentException("Unknown point starts with " + reader.peek());
    }
  }

  private static PointF readPointFromArray(
      JsonReader reader, float scale) throws IOException {
    reader.beginArray();
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();
    // Extra components are skipped; for example, `[10, 20, 0]` with scale 2 yields (20, 40).
    while (reader.peek() != JsonReader.Token.END_ARRAY) {
      reader.skipValue();
    }
    reader.endArray();
    return new PointF(x * scale, y * scale);
  }

  private static PointF readPointFromObject(
      JsonReader reader, float scale) throws IOException {
    reader.beginObject();

    // A key that is absent leaves its coordinate at 0 before scaling.
    float x = 0f;
    float y = 0f;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          x = readFloatValue(reader);
          break;
        case 1:
          y = readFloatValue(reader);
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    reader.endObject();
    return new PointF(x * scale, y * scale);
  }

  private static PointF readPointFromNumbers(
      JsonReader reader, float scale) throws IOException {
    float x = (float) reader.nextDouble();
    float y = (float) reader.nextDouble();
    while (reader.hasNext()) {
      reader.skipValue();
    }
    return new PointF(x * scale, y * scale);
  }

  @ColorInt
  public static int readColor(
      JsonReader reader) throws IOException {
    reader.beginArray();
    // Components are expected in 0..1 and are truncated to 0..255, so 0.5 becomes 127; alpha is
    // fixed at 255, and a fourth element is skipped.
    int r = (int) (reader.nextDouble() * 255);
    int g = (int) (reader.nextDouble() * 255);
    int b = (int) (reader.nextDouble() * 255);
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return Color.argb(255, r, g, b);
  }

  public static List<PointF> readPoints(
      JsonReader reader, float scale) throws IOException {
    List<PointF> points = new ArrayList<>();
    reader.beginArray();
    // The loop ends at the first token that is not an array, and the closing `endArray` then
    // expects the outer array to end there.
    while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      points.add(readPoint(reader, scale));
      reader.endArray();
    }
    reader.endArray();
    return points;
  }

  public static float readFloatValue(
      JsonReader reader) throws IOException {
    JsonReader.Token token = reader.peek();
    switch (token) {
      case NUMBER:
        return (float) reader.nextDouble();
      // The array form takes only the first element, so `[3.5, 1]` reads as 3.5.
      case BEGIN_ARRAY:
        reader.beginArray();
        float val = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        reader.endArray();
        return val;
      default:
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
  }
}
