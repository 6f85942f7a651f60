/*
 * A long-to-long function plus a non-instantiable factory. identity() returns a new implementation
 * on each call that hands back its input unchanged, so 42 maps to 42.
 */
package unnamed;

/**
 * long变换函数
 */
public interface LongTransform {

	/**
	 * 应用变换逻辑
	 * @param input 输入的long值
	 * @return 变换后的long结果值
	 */
	long transform(long input);
	
    
    /**
     * 变换函数工厂类，用于创建不同类型的变换函数实例
     */
	class LongTransforms {
		private LongTransforms() {}
		
        /**
         * 创建单位变换函数实例，即输入值等于输出值
         * @return LongTransform的匿名内部类实现，直接返回输入值
         */
        public static LongTransform identity() {
            return new LongTransform() {
                @Override
                public long transform(long l) {
                    return l;
                }
            };
        }
	}
}
