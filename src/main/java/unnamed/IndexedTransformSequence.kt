/*
 * Lazily maps each element of a wrapped sequence through a transformer that also receives its
 * zero-based position, with a fresh counter for every iterator.
 */
package unnamed

class IndexedTransformSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (Int, T) -> R
) : Sequence<R> {

    override fun iterator(): Iterator<R> = IndexedIterator()

    private inner class IndexedIterator : Iterator<R> {
        val iterator = sequence.iterator()
        var index = 0

        override fun hasNext(): Boolean = iterator.hasNext()

        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        override fun next(): R {
            // Post-increment hands out 0, 1, 2 and advances the counter before the transformer
            // runs.
            val currentIndex = index++
            // The counter wraps around to a negative value once it passes Int.MAX_VALUE
            if (currentIndex < 0) {
                throwIndexOverflow()
            }
            return transformer(currentIndex, iterator.next())
        }
    }
}
