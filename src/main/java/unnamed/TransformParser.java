/*
 * Reads one JSON object from a Lottie JsonReader into a TransformData. Each property name is
 * matched by index against five options, and unknown names are skipped together with their values.
 * Name, position, degree, reversed and hidden are filled as they appear.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TransformParser {
	private static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "", "");

	private TransformParser() {
	}

	public static TransformData parse(JsonReader reader, LottieComposition composition, int documentDpi) throws IOException {
		String name = null;
		// hidden starts true when documentDpi is 3, and option 4 overwrites it by comparing its
		// own int against 3.
		boolean hidden = documentDpi == 3;
		boolean reversed = false;
		LIILl1iILLI degree = null;
		KeyframeProvider<PointF, PointF> position = null;
		// The caller must already have opened the object, since this method neither begins nor
		// ends it.
		while (reader.hasNext()) {
			switch (reader.selectName(NAMES)) {
			case 0:
				name = reader.nextString();
				break;
			case 1:
				position = l11liiILI.il1lilLL(reader, composition);
				break;
			case 2:
				degree = KeyframeParsers.parseColor(reader, composition);
				break;
			case 3:
				reversed = reader.nextBoolean();
				break;
			case 4:
				hidden = reader.nextInt() == 3;
				break;
			// selectName returns -1 for unmatched names. Both the name and the value must be
			// skipped so the reader lands on the next property.
			default:
				reader.skipName();
				reader.skipValue();
			}
		}
		return new TransformData(name, position, degree, hidden, reversed);
	}
}
