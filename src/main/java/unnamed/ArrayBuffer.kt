/*
 * Subclasses append into a backing array and advance position. buildResult copies the first
 * position elements of values into result, so result must have room for at least that many items.
 */
package unnamed

/** Base of the primitive array builders: values are appended at [position]; [buildResult] copies them out. */
abstract class ArrayBuffer<T : Any>(capacity: Int) {
    protected var position: Int = 0

    protected abstract fun T.getSize(): Int

    fun size(): Int = position

    protected fun buildResult(values: T, result: T): T {
        System.arraycopy(values, 0, result, 0, position)
        return result
    }
}
