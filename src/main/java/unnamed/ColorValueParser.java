/*
 * Reads a color of three or four numbers, bare or wrapped in a JSON array, and packs it into an
 * Android ARGB int.
 */
package unnamed;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorValueParser implements ValueParser<Integer> {
  public static final ColorValueParser INSTANCE = new ColorValueParser();

  private ColorValueParser() {
      
  }

  @Override public Integer parse(JsonReader reader, float scale) throws IOException {
    boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
    if (isArray) {
      reader.beginArray();
    }
    double r = reader.nextDouble();
    double g = reader.nextDouble();
    double b = reader.nextDouble();

    double a = 1.0;
    // Alpha is optional and stays 1.0 when no fourth number follows.
    if (reader.peek() == JsonReader.Token.NUMBER) {
      a = reader.nextDouble();
    }

    if (isArray) {
      reader.endArray();
    }
    // values in the 0..1 range are scaled up to 0..255
    if (r <= 1.0 && g <= 1.0 && b <= 1.0) {
        r = r * 255;
        g = g * 255;
        b = b * 255;
        // Alpha is scaled only inside this branch, so channels above 1 leave alpha as read; e.g.
        // [1, 0.5, 0, 0.4] becomes a=102, r=255, g=127, b=0.
        if(a<=1){
            a = a*255;
        }
    }
    // The int casts truncate, so 127.5 becomes 127.
    return Color.argb((int) a, (int) r, (int) g, (int) b);
  }
}
