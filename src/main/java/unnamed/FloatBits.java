package unnamed;

/**
 * @Desc 对 DisplayUtils 换算方法的转发
 */
public class FloatBits {
    /**
     * 委托给 DisplayUtils.dpToPx
     */
    public static int toIntBits(float value) {
        return DisplayUtils.dpToPx(value);
    }

    /**
     * 委托给 DisplayUtils.pxToDp
     */
    public static int toRawIntBits(float value) {
        return DisplayUtils.pxToDp(value);
    }
}
