package unnamed;

/**
 * 双精度浮点值转换器接口
 * 用于定义从任意类型到双精度浮点数的转换方法
 */
public interface DoubleConverter<T> {
    /**
     * 将指定对象转换为双精度浮点数
     *
     * @param value 待转换的对象
     * @return 转换后的双精度浮点数值
     */
    double toDouble(T value);
}
