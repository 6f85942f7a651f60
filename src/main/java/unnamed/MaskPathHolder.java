package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskPathHolder {

    private final List<Mask> masks;
    private final List<BaseKeyframeAnimation3<ConvertResult, Path>> maskPaths;
    private final List<BaseKeyframeAnimation3<Integer, Integer>> opacities;

    public MaskPathHolder(List<Mask> masks) {
        this.masks = masks;
        maskPaths = new ArrayList<>(masks.size());
        opacities = new ArrayList<>(masks.size());

        for (int i = 0; i < masks.size(); i++) {
            maskPaths.add(masks.get(i).getMaskPath().createAnimation());
            opacities.add(masks.get(i).getOpacity().createAnimation());
        }
    }

    public List<BaseKeyframeAnimation3<ConvertResult, Path>> getMaskPaths() {
        return maskPaths;
    }

    public List<BaseKeyframeAnimation3<Integer, Integer>> getOpacities() {
        return opacities;
    }

    public List<Mask> getMasks() {
        return masks;
    }
}
