package unnamed;

/**
 * 自定义的LongSource迭代器
 */
public class LongSourceIterator extends PrimitiveIterators2.LongIterator {
    /**
     * LongSource数据源
     */
    private final LongSource source;

    /**
     * 构造方法
     *
     * @param source LongSource数据源
     */
    public LongSourceIterator(LongSource source) {
        this.source = source;
    }

    /**
     * 获取下一个long值
     *
     * @return 下一个long值
     */
    @Override
    public long nextLong() {
        return this.source.next();
    }

    /**
     * 检查是否还有下一个元素
     *
     * @return 始终为true，迭代不会结束
     */
    @Override
    public boolean hasNext() {
        return true;
    }
}
