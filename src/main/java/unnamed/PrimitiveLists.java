/*
 * Provides growable lists of primitive doubles, longs and ints that store values in a series of
 * arrays, so appending never copies values already stored. ChunkedList holds the shared
 * bookkeeping. The first chunk sits alone in currentChunk until it fills; then the chunk table and
 * the table of chunk start indexes are created, and later chunks double in size. Subclasses create
 * arrays, report their lengths and append through advanceIfFull. get, iteration, count and copying
 * all resolve a long index to a chunk and an offset through chunkStarts.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;

public final class PrimitiveLists {
    public static final int MIN_LOG2_CAPACITY = 4;
    /**
     * Upper bound for the log2 size of a single chunk.
     */
    private static final int MAX_LOG2_CAPACITY = 30;
    public static final int FIXED_BUFFER_SIZE = 16;
    public static final int INITIAL_CHUNK_COUNT = 8;

    /**
     * Implementing DoubleCallback lets the list itself be handed over as a value sink; each
     * onValue call appends one value.
     */
    public static class DoubleList extends ChunkedList<Double, double[], DoubleCallback> implements DoubleCallback {
        public DoubleList() {
        }

        @Override
        public double[][] newChunkArray(int size) {
            return new double[size][];
        }

        @Override
        public void onValue(double value) {
            // Must run before the write: when the current chunk is full, it switches currentChunk
            // to a fresh one, so currentFill always points at a free slot here.
            advanceIfFull();
            currentChunk[currentFill++] = value;
        }

        @Override
        public double[] newChunk(int cap) {
            return new double[cap];
        }

        @Override
        public int chunkLength(double[] chunk) {
            return chunk.length;
        }

        public double get(long idx) {
            int chunkIdx = chunkIndex(idx);
            // While only the first chunk is in use, the index is the array offset. Otherwise the
            // chunk's start is subtracted: with 16-element first chunks, index 18 lies in chunk 1
            // at offset 18 - 16 = 2.
            if (currentChunkIndex == 0 && chunkIdx == 0) {
                return currentChunk[(int) idx];
            } else {
                return chunks[chunkIdx][(int) (idx - chunkStarts[chunkIdx])];
            }
        }

        @Override
        public PrimitiveIterators2.DoubleIterator iterator() {
            return new PrimitiveIterators2.DoubleIterator() {
                public long index = 0;

                @Override
                public boolean hasNext() {
                    // count is read again on every call, so values appended during iteration are
                    // also visited; each step repeats the chunk lookup inside get.
                    return index < count();
                }

                @Override
                public double nextDouble() {
                    return get(index++);
                }
            };
        }

        public DoubleList(int capacity) {
            super(capacity);
        }
    }

    public static class LongList extends ChunkedList<Long, long[], LongConsumer> implements LongConsumer {
        public LongList() {
        }

        @Override
        public long[][] newChunkArray(int size) {
            return new long[size][];
        }

        @Override
        public void accept(long value) {
            advanceIfFull();
            currentChunk[currentFill++] = value;
        }

        @Override
        public long[] newChunk(int cap) {
            return new long[cap];
        }

        @Override
        public int chunkLength(long[] chunk) {
            return chunk.length;
        }

        public long get(long idx) {
            int chunkIdx = chunkIndex(idx);
            if (currentChunkIndex == 0 && chunkIdx == 0) {
                return currentChunk[(int) idx];
            } else {
                return chunks[chunkIdx][(int) (idx - chunkStarts[chunkIdx])];
            }
        }

        @Override
        public PrimitiveIterators2.LongIterator iterator() {
            return new PrimitiveIterators2.LongIterator() {
                public long index = 0;

                @Override
                public boolean hasNext() {
                    return index < count();
                }

                @Override
                public long nextLong() {
                    return get(index++);
                }
            };
        }

        public LongList(int capacity) {
            super(capacity);
        }
    }

    public static class IntList extends ChunkedList<Integer, int[], IntConsumer> implements IntConsumer {
        public IntList() {
        }

        @Override
        public int[][] newChunkArray(int size) {
            return new int[size][];
        }

        @Override
        public int[] newChunk(int cap) {
            return new int[cap];
        }

        @Override
        public int chunkLength(int[] chunk) {
            return chunk.length;
        }

        @Override
        public void accept(int value) {
            advanceIfFull();
            currentChunk[currentFill++] = value;
        }

        public int get(long idx) {
            int chunkIdx = chunkIndex(idx);
            if (currentChunkIndex == 0 && chunkIdx == 0) {
                return currentChunk[(int) idx];
            } else {
                return chunks[chunkIdx][(int) (idx - chunkStarts[chunkIdx])];
            }
        }

        @Override
        public PrimitiveIterators2.IntegerIterator iterator() {
            return new PrimitiveIterators2.IntegerIterator() {
                public long index = 0;

                @Override
                public boolean hasNext() {
                    return index < count();
                }

                @Override
                public int nextInt() {
                    return get(index++);
                }
            };
        }

        public IntList(int capacity) {
            super(capacity);
        }
    }

    /**
     * T_ARR is the primitive array type and E the boxed type exposed through Iterable. Values fill
     * chunk 0, then chunk 1, and so on. Chunks past the current one may already be allocated by
     * ensureCapacity; advanceIfFull reuses them when it moves on.
     */
    public abstract static class ChunkedList<E, T_ARR, T_CONS> implements Iterable<E> {
        public T_ARR currentChunk;
        public T_ARR[] chunks;

        /**
         * Index of the chunk currently being filled; 0 until the first chunk is full.
         *
         * @implNote The first chunk is always stored directly in {@link #currentChunk}.
         */
        public int currentChunkIndex;
        /**
         * Index in currentChunk where the next element should be added.
         */
        public int currentFill;
        /**
         * log2 of the size of the first two chunks; each later chunk doubles in size,
         * up to {@link #MAX_LOG2_CAPACITY}.
         *
         * @see #MIN_LOG2_CAPACITY
         */
        public final int initialLog2;
        /**
         * Entry 0 stays 0, and entry i equals entry i-1 plus the length of chunk i-1. The table is
         * null until the first chunk fills or ensureCapacity grows the list.
         */
        public long[] chunkStarts;

        public ChunkedList(int capacity) {
            if (capacity < 0)
                throw new IllegalArgumentException("Illegal Capacity: " + capacity);

            // Rounds capacity up to a power of two, with a floor of 16. For 17: 32 -
            // numberOfLeadingZeros(16) = 5, giving a 32-element chunk. For 0 or 1 the result is 0,
            // which MIN_LOG2_CAPACITY then raises to 4.
            final int initLog2 = 32 - Integer.numberOfLeadingZeros(Math.max(capacity - 1, 0));
            initialLog2 = Math.max(MIN_LOG2_CAPACITY, initLog2);
            currentChunk = newChunk(1 << initialLog2);
        }

        public ChunkedList() {
            this(1 << MIN_LOG2_CAPACITY);
        }

        public abstract T_ARR newChunk(int cap);

        public abstract T_ARR[] newChunkArray(int size);

        /**
         * Both tables are created only on demand, so a list that never outgrows its first chunk
         * never allocates them. Slot 0 receives the existing first chunk, and the start indexes
         * begin at zero.
         */
        private void initChunks() {
            if (chunks == null) {
                chunks = newChunkArray(INITIAL_CHUNK_COUNT);
                chunkStarts = new long[INITIAL_CHUNK_COUNT];
                chunks[0] = currentChunk;
            }
        }

        public abstract int chunkLength(T_ARR chunk);

        public long count() {
            // If empty, return 0
            // Else return the accumulated count of previous chunks and the occupancy of the current buffer
            int idx = currentChunkIndex;
            // Example: with 16-element first chunks and 20 values, the current chunk index is 1,
            // chunkStarts[1] = 16 and currentFill = 4, giving 20.
            return idx == 0 ? currentFill : chunkStarts[idx] + currentFill;
        }


        public final void ensureCapacity(long targetCapacity) {
            long capacity = currentCapacity();
            if (targetCapacity > capacity) {
                initChunks();
                // Allocates chunks from the slot after the current one, replacing any already
                // there, until total capacity reaches the target. Both tables double in length
                // whenever they run out of slots.
                for (int i = currentChunkIndex + 1; targetCapacity > capacity; i++) {
                    if (i >= chunks.length) {
                        int newSize = chunks.length * 2;
                        chunks = Arrays.copyOf(chunks, newSize);
                        chunkStarts = Arrays.copyOf(chunkStarts, newSize);
                    }
                    int newChunkLen = chunkCapacity(i);
                    chunks[i] = newChunk(newChunkLen);
                    chunkStarts[i] = chunkStarts[i - 1] + chunkLength(chunks[i - 1]);
                    capacity += newChunkLen;
                }
            }
        }

        public abstract Iterator<E> iterator();

        public T_ARR toArray() {
            long size = count();
            ArrayUtils2.checkSize(size);
            // The result holds exactly count() elements, with no spare slots.
            T_ARR arr = newChunk((int) size);
            copyInto(arr, 0);
            return arr;
        }

        public int chunkIndex(long idx) {
            if (currentChunkIndex == 0) {
                // only one chunk
                if (idx < currentFill) {
                    return 0;
                } else {
                    // Out of bounds exception for the single chunk case
                    throw new IndexOutOfBoundsException(Long.toString(idx));
                }
            }
            // Linear scan over the chunks in use; the first chunk whose end exceeds idx holds it.
            // Indexes at or past count() throw even when allocated space covers them.
            if (idx < count()) {
                for (int i = 0; i <= currentChunkIndex; i++) {
                    if (idx < chunkStarts[i] + chunkLength(chunks[i])) {
                        return i;
                    }
                }
            }
            // Out of bounds exception for chunk list
            throw new IndexOutOfBoundsException(Long.toString(idx));
        }

        public int chunkCapacity(int chunkIdx) {
            // With initialLog2 = 4 the sizes run 16, 16, 32, 64, and so on; from index 27 onward
            // every chunk holds 2^30.
            if (chunkIdx == 0 || chunkIdx == 1) return (1 << initialLog2);
            else return (1 << Math.min(initialLog2 + chunkIdx - 1, MAX_LOG2_CAPACITY));
        }

        public void advanceIfFull() {
            // Acts only when the current chunk is full. It reuses a chunk allocated earlier by
            // ensureCapacity, or else adds one, and then restarts the fill position at 0.
            if (currentFill == chunkLength(currentChunk)) {
                initChunks();
                if ((currentChunkIndex + 1) >= chunks.length || chunks[currentChunkIndex + 1] == null) {
                    growChunks(); // Allocate the new array or append a new chunk
                }
                currentFill = 0;
                currentChunk = chunks[++currentChunkIndex];
            }
        }

        public long currentCapacity() {
            // Counts slots up to the end of the current chunk only; chunks allocated beyond it are
            // not included.
            return currentChunkIndex == 0
                    ? chunkLength(currentChunk)
                    : chunkStarts[currentChunkIndex] + chunkLength(chunks[currentChunkIndex]);
        }

        public void clear() {
            // Keeps the first chunk for reuse and drops the others along with both tables,
            // returning to the single-chunk state. Old values are not erased, but they become
            // unreachable because count is reset.
            if (chunks != null) {
                currentChunk = chunks[0];
                chunks = null;
                chunkStarts = null;
            }
            currentFill = 0;
            currentChunkIndex = 0;
        }

        public void growChunks() {
            // Asking for one slot more than the current chunks hold makes ensureCapacity add
            // exactly one chunk after the current one.
            ensureCapacity(currentCapacity() + 1);
        }

        public boolean isEmpty() {
            return currentChunkIndex == 0 && currentFill == 0;
        }

        public void copyInto(T_ARR arr, int dstPos) {
            long size = count() + dstPos;
            // Rejects a destination too short to hold every counted value starting at dstPos.
            if (size > chunkLength(arr) || size < dstPos) {
                throw new IndexOutOfBoundsException("does not fit");
            }

            if (currentChunkIndex == 0) {
                System.arraycopy(currentChunk, 0, arr, dstPos, currentFill);
            } else {
                // Every chunk before the current one is full, so each is copied whole; after them,
                // only the filled prefix of the current chunk is copied.
                for (int i = 0; i < currentChunkIndex; i++) {
                    System.arraycopy(chunks[i], 0, arr, dstPos, chunkLength(chunks[i]));
                    dstPos += chunkLength(chunks[i]);
                }
                if (currentFill > 0) {
                    System.arraycopy(currentChunk, 0, arr, dstPos, currentFill);
                }
            }
        }
    }

    private PrimitiveLists() {
    }
}
