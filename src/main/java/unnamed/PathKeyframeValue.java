/*
 * Turns one keyframe pair of shape data into a Path. The start and end shapes are interpolated
 * into a reused ShapeData, which is then converted into a reused Path.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.List;

/** Animation of a shape between its keyframes, given as a path. */
public class PathKeyframeValue extends BaseKeyframeAnimation3<ShapeData, Path> {
    private final ShapeData tempShapeData = new ShapeData();
    private final Path tempPath = new Path();

    public PathKeyframeValue(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path getValueInternal(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        // A keyframe without an end value holds its start shape for the whole keyframe.
        ShapeData endValue = keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
        tempShapeData.interpolateBetween(keyframe.startValue, endValue, keyframeProgress);
        MiscUtils.getPathFromData(tempShapeData, tempPath);
        // The same Path object comes back on every call, and the next call overwrites it, so
        // callers must copy it to keep a shape.
        return tempPath;
    }
}
