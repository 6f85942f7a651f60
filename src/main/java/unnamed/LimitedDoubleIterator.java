package unnamed;

/**
 * 限制元素个数的 double 迭代器包装类，
 * 最多返回源迭代器中的前 limit 个元素。
 *
 */
public class LimitedDoubleIterator extends PrimitiveIterators2.DoubleIterator {

    /** 源双精度迭代器 */
    private final PrimitiveIterators2.DoubleIterator source;

    /** 最多返回的元素个数 */
    private final long limit;

    /** 已返回的元素计数 */
    private long count;

    /**
     * 构造函数
     *
     * @param source 源双精度迭代器
     * @param limit  限制的元素个数
     */
    public LimitedDoubleIterator(PrimitiveIterators2.DoubleIterator source, long limit) {
        this.source = source;
        this.limit = limit;
        this.count = 0;
    }

    /**
     * 判断是否还有下一个元素
     *
     * @return 如果计数器小于限制次数且源迭代器有下一个值，返回 true；否则返回 false
     */
    @Override
    public boolean hasNext() {
        return count < limit && source.hasNext();
    }

    /**
     * 获取下一个 double 元素，并更新计数器
     *
     * @return 下一个 double 值
     */
    @Override
    public double nextDouble() {
        count++;
        return source.nextDouble();
    }
}
