/*
 * Yields the elements of the source iterator in order, keeping only the first element for each key
 * that the selector returns and skipping later elements with an equal key.
 */
package unnamed

import kotlin.collections.AbstractIterator

internal class DistinctIterator3<T, K>(private val source: Iterator<T>, private val keySelector: (T) -> K) : AbstractIterator<T>() {
    private val seenKeys = HashSet<K>()
    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector(next)
            // HashSet.add returns false for a key already seen, so the loop keeps pulling from the
            // source until a new key appears. If the source runs out first, done() ends the
            // iteration.
            if (seenKeys.add(key)) {
                setNext(next)
                return
            }
        }
        done()
    }
}
