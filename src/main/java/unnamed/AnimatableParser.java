/*
 * Reads the remaining keys of an already opened JSON object into a FloatAnimatableContent. Keys
 * are matched by their position in NAMES: the first gives a name, the second a float keyframe
 * animation, and the third an expressions flag. Any other key is skipped along with its value.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class AnimatableParser {
    private static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "");
    private AnimatableParser() {
    }

    @Nullable
    public static FloatAnimatableContent parse(JsonReader reader, LottieComposition composition) throws IOException {
        String name = null;
        FloatAnimation animation = null;
        boolean hasExpressions = false;
        FloatAnimatableContent content = null;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    animation = KeyframeParsers.parseFloatValue(reader, composition, true);
                    break;
                case 2:
                    hasExpressions = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }

        // If the expressions flag is true, null is returned. Otherwise name or animation is null
        // when its key was absent.
        if (hasExpressions) {
            content = null;
        } else {
            content = new FloatAnimatableContent(name, animation);
        }
        return content;

    }

}
