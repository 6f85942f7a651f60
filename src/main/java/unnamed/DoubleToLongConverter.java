package unnamed;

public interface DoubleToLongConverter {
    /**
     * 将 double 转换为 long
     * @param value 输入的 double 值
     * @return 转换后的 long 值
     */
    long convert(double value);
}
