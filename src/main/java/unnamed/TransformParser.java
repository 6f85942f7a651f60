package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class TransformParser {
	private static final JsonReader.LLI1LL NAMES = JsonReader.LLI1LL.LLI1LL("", "", "", "", "");

	private TransformParser() {
	}

	public static TransformData parse(JsonReader reader, LottieComposition composition, int documentDpi) throws IOException {
		String name = null;
		boolean hidden = documentDpi == 3;
		boolean reversed = false;
		LIILl1iILLI degree = null;
		KeyframeProvider<PointF, PointF> position = null;
		while (reader.L111i11I1L()) {
			switch (reader.ILIl1LI11li1(NAMES)) {
			case 0:
				name = reader.ILlII1li();
				break;
			case 1:
				position = l11liiILI.il1lilLL(reader, composition);
				break;
			case 2:
				degree = KeyframeParsers.parseColor(reader, composition);
				break;
			case 3:
				reversed = reader.LlLLLlIiiL1L();
				break;
			case 4:
				hidden = reader.LIi11Li11i() == 3;
				break;
			default:
				reader.i11IL();
				reader.LilliL();
			}
		}
		return new TransformData(name, position, degree, hidden, reversed);
	}
}
