package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @description: 迭代器数组
 */
public final class IteratorArrays {

    private IteratorArrays() {
        // 工具类禁止实例化
    }

    /**
     * 将自定义长整型迭代器转换为长整型数组（使用自定义 LongList）。
     *
     * @param iterator 长整型迭代器
     * @return 包含迭代器中元素的长整型数组
     */
    public static long[] toLongArray(PrimitiveIterators2.LongIterator iterator) {
        PrimitiveLists.LongList list = new PrimitiveLists.LongList();
        while (iterator.hasNext()) {
            list.accept(iterator.nextLong());
        }
        return list.toArray();
    }

    /**
     * 将标准 Java 迭代器转换为指定类型的数组。
     *
     * @param iterator    标准 Java 迭代器
     * @param arrayCreator 数组创建函数，传入 int 大小返回对应大小的数组
     * @param <T>         迭代器元素类型
     * @param <R>         数组类型
     * @return 包含迭代器元素的数组
     */
    public static <T, R> R[] toArray(Iterator<? extends T> iterator, SafeIntFunction<R[]> arrayCreator) {
        List<T> tmpList = toList(iterator);

        int size = tmpList.size();
        ArrayUtils2.checkSize(size);

        Object[] arr = tmpList.toArray(ArrayUtils2.newArray(size, new Object[0]));
        R[] result = arrayCreator.apply(size);

        System.arraycopy(arr, 0, result, 0, size);
        return result;
    }

    /**
     * 将自定义整型迭代器转换为 int 数组（使用自定义 IntList）。
     *
     * @param iterator 整型迭代器
     * @return 包含迭代器中元素的 int 数组
     */
    public static int[] toIntArray(PrimitiveIterators2.IntegerIterator iterator) {
        PrimitiveLists.IntList list = new PrimitiveLists.IntList();
        while (iterator.hasNext()) {
            list.accept(iterator.nextInt());
        }
        return list.toArray();
    }

    /**
     * 将自定义双精度迭代器转换为 double 数组（使用自定义 DoubleList）。
     *
     * @param iterator 双精度迭代器
     * @return 包含迭代器中元素的 double 数组
     */
    public static double[] toDoubleArray(PrimitiveIterators2.DoubleIterator iterator) {
        PrimitiveLists.DoubleList list = new PrimitiveLists.DoubleList();
        while (iterator.hasNext()) {
            list.onValue(iterator.nextDouble());
        }
        return list.toArray();
    }

    /**
     * 将标准 Java 迭代器转换为列表。
     *
     * @param iterator 标准 Java 迭代器
     * @param <T>      迭代器元素类型
     * @return 包含迭代器元素的列表
     */
    public static <T> List<T> toList(Iterator<? extends T> iterator) {
        List<T> list = new ArrayList<>();
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
