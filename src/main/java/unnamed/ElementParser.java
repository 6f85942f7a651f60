/*
 * Builds a RectangleShape from the JSON object the reader is currently inside. It reads a name, a
 * split position path, a size, a corner radius and a hidden flag, delegating each value to the
 * matching parser helper. The caller must have already opened the object and must close it
 * afterwards, because this code never begins or ends it.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

/**
 * Helper class to create a {@link RectangleShape}
 */
public class ElementParser {

    private ElementParser() {
    }

    private static final JsonReader.Options OPTIONS = JsonReader.Options.of("", "", "", "", "");

    public static RectangleShape parse(JsonReader jsonReader, LottieComposition composition) throws IOException {
        String name = null;
        KeyframeProvider<PointF, PointF> position = null;
        AnimatableFloatValue size = null;
        FloatAnimation cornerRadius = null;
        boolean hidden = false;
        // Runs until the current object has no more names; fields that never appear stay null, and
        // hidden stays false.
        while (jsonReader.hasNext()) {
            // selectName gives the index of the matching option, so the case numbers follow the
            // order of names in OPTIONS; an unmatched name goes to default.
            switch (jsonReader.selectName(OPTIONS)) {
                case 0:
                    name = jsonReader.nextString();
                    break;
                case 1:
                    position = AnimatablePathValueParser.parseSplitPath(jsonReader, composition);
                    break;
                case 2:
                    size = KeyframeParsers.parseColor(jsonReader, composition);
                    break;
                case 3:
                    cornerRadius = KeyframeParsers.parseFloat(jsonReader, composition);
                    break;
                case 4:
                    hidden = jsonReader.nextBoolean();
                    break;
                default:
                    // Skipping the whole value, nested objects included, keeps the reader aligned
                    // on the next name.
                    jsonReader.skipValue();
            }
        }

        return new RectangleShape(name, position, size, cornerRadius, hidden);
    }
}
