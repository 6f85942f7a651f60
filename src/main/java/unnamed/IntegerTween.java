package unnamed;

import android.view.animation.Interpolator;

public class IntegerTween extends TweenBase<Integer> {

    public IntegerTween(Integer a, Integer b) {
        super(a, b);
    }

    public IntegerTween(Integer a, Integer b, Interpolator interpolator) {
        super(a, b, interpolator);
    }

    /**
     * 数字的插值计算
     * @param a 起始值
     * @param b 终点值
     * @param t 时间的进度，range[0,1]
     * @return 插值结果
     */
    @Override
    public Integer interpolate(Integer a, Integer b, float t) {
        return FloatLerp.lerp(a, b, t);
    }
}
