/*
 * Parses an animated position from a JSON reader into a keyframe provider. parseKeyframes accepts
 * one of two inputs. The first is an array of keyframe objects, each parsed by JsonObjectParser
 * and then checked by KeyframeUtils.validateKeyframes. The second is a single point read at the
 * scale from BlurHelper.getScale(). parseSplitPath walks one JSON object, sending one property to
 * parseKeyframes and two others to KeyframeParsers.parseFloat; the combined point form wins over
 * the two float animations.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnimatablePathValueParser {
  /**
   * selectName returns the index of the matched option, so this order fixes the cases below: 0 for
   * point keyframes, 1 for x, 2 for y, and -1 for anything else.
   */
  private static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("", "", "");

  private AnimatablePathValueParser() {
  }

  public static Keyframes parseKeyframes(JsonReader reader, LottieComposition composition)
      throws IOException {
    List<Keyframe<PointF>> keyframes = new ArrayList<>();

    // The token is only peeked, not consumed, so the else branch still sees the whole point value.
    if (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        keyframes.add(JsonObjectParser.parse(reader, composition));
      }
      reader.endArray();
      KeyframeUtils.validateKeyframes(keyframes);
    } else {
      // Single point.
      keyframes.add(new Keyframe<>(JsonPointParser.readPoint(reader, BlurHelper.getScale())));
    }

    return new Keyframes(keyframes);
  }

  public static KeyframeProvider<PointF, PointF> parseSplitPath(
      JsonReader reader, LottieComposition composition) throws IOException {

    FloatAnimation animationX = null;
    FloatAnimation animationY = null;
    Keyframes pointKeyframes = null;
    boolean hasExpressions = false;

    reader.beginObject();

    while (reader.peek() != JsonReader.Token.END_OBJECT) {
      switch (reader.selectName(PROPERTY_NAMES)) {
        case 0:
          pointKeyframes = AnimatablePathValueParser
              .parseKeyframes(reader, composition);
          break;

        case 1:
          // A string here is an expression; it is skipped and only flagged, leaving animationX
          // null.
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            hasExpressions = true;
          } else {
            animationX = KeyframeParsers.parseFloat(reader, composition);
          }
          break;

        case 2:
          if (reader.peek() == JsonReader.Token.STRING) {
            reader.skipValue();
            hasExpressions = true;
          } else {
            animationY = KeyframeParsers.parseFloat(reader, composition);
          }
          break;

        default:
          reader.skipName();
          reader.skipValue();
      }
    }

    reader.endObject();

    if (hasExpressions) {
      composition.addWarning("Lottie doesn't support expressions.");
    }

    if (pointKeyframes != null) {
      // Prefer to interpret it as a point first. Fall back to combining separate dimensions.
      return pointKeyframes;
    }
    return new AnimatableSplitPathValue(animationX, animationY);
  }
}
