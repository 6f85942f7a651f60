package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 去重迭代器
 * <p>
 * 按键提取器得到的键过滤元素，每个键只保留第一次出现的元素。
 * <p>
 * 内部使用 {@link HashSet} 维护已见过的键，按源迭代器的顺序返回元素。
 *
 */
public class DistinctIterator2<T, K> extends ComputingIterator<T> {
    
    private final Iterator<? extends T> source;
    private final Transformer<? super T, ? extends K> keyExtractor; // 键提取器
    private final Set<K> seenKeys; // 已出现过的键
    
    /**
     * 构造去重迭代器
     *
     * @param iterator 源迭代器
     * @param parameter 键提取器
     */
    public DistinctIterator2(Iterator<? extends T> iterator, Transformer<? super T, ? extends K> parameter) {
        this.source = iterator;
        this.keyExtractor = parameter;
        this.seenKeys = new HashSet<>();
    }
    
    /**
     * 计算下一个元素
     * <p>
     * 跳过键已出现过的元素，直到找到新键的元素或源迭代器结束。
     */
    @Override
    public void computeNext() {
        while ((hasValue = source.hasNext())) {
            nextValue = source.next();
            if (seenKeys.add(keyExtractor.apply(nextValue))) return;
        }
    }
}
