/*
 * checkSize rejects sizes of Integer.MAX_VALUE - 8 and above, that is 2,147,483,639 or more, with
 * an IllegalArgumentException. newArray copies into a new array of the same element type, cutting
 * it off or padding it with nulls to the requested length.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

/** Array and queue helpers of the iterator copies. */
public final class ArrayUtils2 {
    private static final long MAX_ARRAY_SIZE = Integer.MAX_VALUE - 8;

    private ArrayUtils2() {
    }

    public static <T> Queue<T> newQueue() {
        return new ArrayDeque<T>();
    }

    public static long checkSize(long size) {
        if (size >= MAX_ARRAY_SIZE) {
            throw new IllegalArgumentException("Stream size exceeds max array size");
        }
        return size;
    }

    public static <T> T[] newArray(int length, T[] array) {
        return Arrays.copyOf(array, length);
    }
}
