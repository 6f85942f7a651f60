package unnamed;

public final class AdUtils {

    /**
     * 私有构造函数，防止外部实例化
     */
    private AdUtils() {
    }
}
