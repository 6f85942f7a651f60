package unnamed;

/**
 * 连接双精度浮点数迭代器
 * 该类将两个双精度浮点数迭代器按顺序连接
 * 首先遍历第一个迭代器，然后再遍历第二个迭代器
 */
public class ConcatDoubleIterator extends PrimitiveIterators2.DoubleIterator {
    private final PrimitiveIterators2.DoubleIterator first;  // 第一个迭代器
    private final PrimitiveIterators2.DoubleIterator second; // 第二个迭代器
    private boolean firstActive;                             // 标记当前是否使用第一个迭代器

    /**
     * 构造函数
     *
     * @param first  第一个双精度浮点数迭代器
     * @param second 第二个双精度浮点数迭代器
     */
    public ConcatDoubleIterator(PrimitiveIterators2.DoubleIterator first, PrimitiveIterators2.DoubleIterator second) {
        this.first = first;
        this.second = second;
        this.firstActive = true; // 初始时激活第一个迭代器
    }

    /**
     * 判断是否还有下一个元素
     *
     * @return 如果还有元素则返回true，否则返回false
     */
    @Override
    public boolean hasNext() {
        if (firstActive) {
            // 如果当前激活的是第一个迭代器，则先检查第一个迭代器是否还有元素
            if (first.hasNext()) {
                return true; // 第一个迭代器有元素，返回true
            }
            // 第一个迭代器没有元素了，切换到第二个迭代器
            firstActive = false;
        }
        // 如果第一个迭代器已经不活跃了，则检查第二个迭代器
        return second.hasNext(); // 返回第二个迭代器是否有元素
    }

    /**
     * 获取下一个双精度浮点数元素
     *
     * @return 下一个双精度浮点数元素
     */
    @Override
    public double nextDouble() {
        // 根据当前激活的迭代器获取下一个元素
        return firstActive ? first.nextDouble() : second.nextDouble();
    }
}
