/*
 * Reads one shape object from a Lottie JSON stream and hands it to the parser for its type code.
 * It scans members only until the type appears, recording any winding rule seen before it. The
 * chosen sub-parser then reads on from the same reader position. Afterwards the remaining members
 * are skipped and the object is closed, so for known and unknown types alike the reader ends just
 * past this shape.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ShapeLayerParser {
    /**
     * Index 0 of these options marks the type member and index 1 the winding rule, matching the
     * switch below.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("", "");

    private ShapeLayerParser() {
    }

    @Nullable
    public static ShapeContent parse(JsonReader reader, LottieComposition composition)
            throws IOException {
        String type = null;
        // This default is used when no winding rule precedes the type; only the "el" and "sr"
        // parsers receive it.
        int windingRule = 2;

        reader.beginObject();
        // Stop as soon as the type is known; the parser for that type reads the rest of the object.
        typeLoop:
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    type = reader.nextString();
                    // Leaving here rather than at the object end means a winding rule written
                    // after the type is never seen by this loop.
                    break typeLoop;
                case 1:
                    windingRule = reader.nextInt();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        // An object without a type yields no content.
        if (type == null) {
            return null;
        }

        ShapeContent content = null;
        switch (type) {
            case "gr":
                content = GroupParser.parse(reader, composition);
                break;
            case "st":
                content = ShapeStrokeParser.parse(reader, composition);
                break;
            case "gs":
                content = GradientStrokeParser.parse(reader, composition);
                break;
            case "fl":
                content = FillParser.parse(reader, composition);
                break;
            case "gf":
                content = GradientFillParser.parse(reader, composition);
                break;
            case "tr":
                content = MaskParser.parse(reader, composition);
                break;
            case "sh":
                content = ShapePathParser.parse(reader, composition);
                break;
            case "el":
                content = TransformParser.parse(reader, composition, windingRule);
                break;
            case "rc":
                content = ElementParser.parse(reader, composition);
                break;
            case "tm":
                content = TrimPathParser.parse(reader, composition);
                break;
            case "sr":
                content = PolystarParser.parse(reader, composition, windingRule);
                break;
            case "mm":
                content = MergePathsParser.parse(reader);
                composition.addWarning(
                        "Animation contains merge paths. Merge paths are only supported on KitKat+ "
                                + "and must be manually enabled by calling enableMergePathsForKitKatAndAbove()."
                );
                break;
            case "rp":
                content = LayerParser.parse(reader, composition);
                break;
            case "rd":
                content = AnimatableParser.parse(reader, composition);
                break;
            default:
                // Unknown types leave content null, yet the cleanup below still consumes the
                // object so parsing of the next shape can continue.
                LottieLog.warn("Unknown shape type " + type);
        }

        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endObject();

        return content;
    }
}
