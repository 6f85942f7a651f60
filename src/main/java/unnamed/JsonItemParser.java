/*
 * Walks a Lottie JsonReader to pull one float-valued payload out of an array of item objects.
 * parseList consumes the remaining fields of an already-open object, enters the array field and
 * calls parseItem for each element; parseItem reads one object and yields a PayloadHolder only
 * when its flag field equals 0 and comes before the value field. Unrecognized names are skipped
 * along with their values so the reader stays aligned.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class JsonItemParser {

    /**
     * Name table for parseList; selectName index 0 is the array of items.
     */
    private static final JsonReader.Options SINGLE_NAME_OPTIONS =
            JsonReader.Options.of(
                    ""
            );
    /**
     * Name table for parseItem: index 0 is the integer flag, index 1 the value parsed as a float
     * keyframe.
     */
    private static final JsonReader.Options NAME_OPTIONS =
            JsonReader.Options.of(
                    "",
                    ""
            );

    @Nullable
    public static PayloadHolder parseList(JsonReader reader, LottieComposition composition)
            throws IOException {
        PayloadHolder payloadHolder = null;
        // The reader must already be inside an object; this method never calls beginObject or
        // endObject, leaving both to the caller.
        while (reader.hasNext()) {
            switch (reader.selectName(SINGLE_NAME_OPTIONS)) {
                case 0:
                    reader.beginArray();
                    while (reader.hasNext()) {
                        PayloadHolder item = parseItem(reader, composition);
                        // Later results overwrite earlier ones, so items yielding a holder, then
                        // null, then another holder return the third; an empty array returns null.
                        if (item != null) {
                            payloadHolder = item;
                        }
                    }
                    reader.endArray();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return payloadHolder;
    }

    @Nullable
    private static PayloadHolder parseItem(JsonReader reader, LottieComposition composition)
            throws IOException {
        PayloadHolder payloadHolder = null;
        boolean isMd5 = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(NAME_OPTIONS)) {
                case 0:
                    // Only a flag of exactly 0 enables parsing; any other number disables it, even
                    // if an earlier flag in the same object enabled it.
                    isMd5 = reader.nextInt() == 0;
                    break;
                case 1:
                    // isMd5 is set only by a field read earlier, so if the value field precedes
                    // the flag it is skipped and the item yields null.
                    if (isMd5) {
                        payloadHolder = new PayloadHolder(KeyframeParsers.parseFloat(reader,
                                composition));
                    } else {
                        reader.skipValue();
                    }
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        return payloadHolder;
    }
}
