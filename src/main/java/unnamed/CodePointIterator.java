/*
 * Walks a CharSequence one Unicode code point at a time, joining a high surrogate and the
 * following low surrogate into one value. A single index moves forward one or two chars for each
 * nextInt call. Unpaired surrogates are returned alone as their char value rather than rejected.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * 代码点迭代器
 * 用于遍历字符序列中的Unicode代码点
 * 能够正确处理代理对（surrogate pairs）
 */
public class CodePointIterator extends PrimitiveIterators2.IntegerIterator {
    private final CharSequence sequence; // 字符序列
    private int index;                   // 当前位置索引
    private final boolean isString;      // 标记是否为String类型
    private int cachedLength;            // 缓存长度以提高性能

    public CodePointIterator(CharSequence sequence) {
        this.sequence = sequence;
        this.isString = sequence instanceof String;
        this.index = 0;
        this.cachedLength = -1; // -1表示尚未缓存长度
    }

    /**
     * A String is immutable, so its length is read once and cached; any other CharSequence may
     * change size and is asked again on each call.
     */
    private int length() {
        // 对于String类型，使用缓存来提高性能
        if (isString) {
            if (cachedLength == -1) {
                cachedLength = sequence.length();
            }
            return cachedLength;
        }
        // 对于其他CharSequence类型，直接调用length()方法
        return sequence.length();
    }

    @Override
    public boolean hasNext() {
        return index < length();
    }

    @Override
    public int nextInt() {
        final int length = length();
        if (index >= length) {
            throw new NoSuchElementException();
        }

        // 获取当前字符
        char high = sequence.charAt(index++);

        // 检查是否为高代理项（surrogate pair的一部分）
        if (Character.isHighSurrogate(high)) {
            // 如果还有剩余字符，检查是否有对应的低代理项
            if (index < length) {
                char low = sequence.charAt(index);
                if (Character.isLowSurrogate(low)) {
                    index++;  // 移动到下一个字符
                    return Character.toCodePoint(high, low); // 转换为代码点
                }
                // 否则，仅返回高代理项（这种情况在格式错误的数据中可能发生）
            }
        }
        // 其余情况直接返回单个字符值
        return high;
    }
}
