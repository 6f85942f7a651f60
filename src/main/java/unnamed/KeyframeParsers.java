/*
 * Parses Lottie keyframe JSON into typed animation wrappers. Each method picks a value parser and
 * a scale, hands them to KeyframeUtils.parseKeyframes and wraps the returned keyframe list in the
 * matching animation class. parseShape, parseTextRange, parseColor and parseFloat pass the factor
 * from BlurHelper.getDpScale(). The other methods pass 1.0, and so does parseFloatValue when
 * isDimension is false.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.List;

public class KeyframeParsers {
	/**
	 * Private so the static helpers cannot be instantiated.
	 */
	private KeyframeParsers() {
	}

	public static FloatAnimation parseFloat(JsonReader reader, LottieComposition composition) throws IOException {
		// Passes isDimension as true, so the scale comes from getDpScale.
		return parseFloatValue(reader, composition, true);
	}

	public static IntegerKeyframeAnimation parsePoint(JsonReader reader, LottieComposition composition) throws IOException {
		return new IntegerKeyframeAnimation(parseKeyframes(reader, composition, IntegerParser.INSTANCE));
	}

	public static KeyframeShapeAnimation parseScale(JsonReader reader, LottieComposition composition) throws IOException {
		return new KeyframeShapeAnimation(parseKeyframes(reader, composition, ScaleXYParser.INSTANCE));
	}

	public static PathAnimation parseShape(JsonReader reader, LottieComposition composition) throws IOException {
		return new PathAnimation(parseKeyframesScaled(reader, BlurHelper.getDpScale(), composition, PathParser.INSTANCE));
	}

	private static <T> List<Keyframe<T>> parseKeyframesScaled(JsonReader reader, float scale, LottieComposition composition, ValueParser<T> valueParser) throws IOException {
		// Hands KeyframeUtils false as the last argument. Only parseColor passes true there.
		return KeyframeUtils.parseKeyframes(reader, composition, scale, valueParser, false);
	}

	public static AnimatableFloatValue parseColor(JsonReader reader, LottieComposition composition) throws IOException {
		// The only method that passes true as the last argument to KeyframeUtils.
		return new AnimatableFloatValue(KeyframeUtils.parseKeyframes(reader, composition, BlurHelper.getDpScale(), PointFParser.INSTANCE, true));
	}

	public static AdItemData parseItemData(JsonReader reader, LottieComposition composition) throws IOException {
		return new AdItemData(parseKeyframes(reader, composition, ColorValueParser.INSTANCE));
	}

	private static <T> List<Keyframe<T>> parseKeyframes(JsonReader reader, LottieComposition composition, ValueParser<T> valueParser) throws IOException {
		// Same as parseKeyframesScaled, but with the scale fixed at 1.0.
		return KeyframeUtils.parseKeyframes(reader, composition, 1.0F, valueParser, false);
	}

	public static TextRangeAnimation parseTextRange(JsonReader reader, LottieComposition composition) throws IOException {
		return new TextRangeAnimation(parseKeyframesScaled(reader, BlurHelper.getDpScale(), composition, DocumentDataParser.INSTANCE));
	}

	public static FloatAnimation parseFloatValue(JsonReader reader, LottieComposition composition, boolean isDimension) throws IOException {
		// For example, isDimension false passes 1.0, and true passes whatever getDpScale returns.
		return new FloatAnimation(parseKeyframesScaled(reader, isDimension ? BlurHelper.getDpScale() : 1.0F, composition, FloatParser.INSTANCE));
	}

	public static IndexedAnimation parseIndexedKeyframes(JsonReader reader, LottieComposition composition, int pointCount) throws IOException {
		// Creates a new GradientColorParser on each call, because every parser carries its own
		// pointCount.
		return new IndexedAnimation(parseKeyframes(reader, composition, new GradientColorParser(pointCount)));
	}
}
