package unnamed;

public interface TypeConverter<T> {

    /**
     * 将对象转换为指定类型
     *
     * @param obj 待转换对象
     * @return 对象实例
     */
    T convert(Object obj, Class<?> targetType) throws Exception;

    /**
     * 是否可以转换为指定类型的对象
     *
     * @return true 可以转换, false 不能转换
     */
    boolean canConvert(Class<?> targetType);
}
