/*
 * Wraps a ShortArray as a read-only Collection of UShort values. Each value is stored in the array
 * as the Short with the same bits. Reads convert back with toUShort, and writes store with
 * toShort.
 */
package unnamed

@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
@JvmInline
internal value class UShortCollection @PublishedApi internal
constructor(@PublishedApi internal val storage: ShortArray) : Collection<UShort> {

    constructor(size: Int) : this(ShortArray(size))

    // This conversion keeps the bits, so a stored Short of -1 reads back as 65535.
    operator fun get(index: Int): UShort = storage[index].toUShort()

    operator fun set(index: Int, value: UShort) {
        storage[index] = value.toShort()
    }

    override val size: Int
        get() = storage.size

    override fun isEmpty(): Boolean = storage.size == 0
    // The element is converted to its Short bit pattern before the search, so 65535 matches a
    // stored -1.
    override fun contains(element: UShort): Boolean = storage.contains(element.toShort())

    override fun containsAll(elements: Collection<UShort>): Boolean = elements.all { contains(it) }
    override fun iterator(): Iterator<UShort> = ShortArrayIterator(storage)

    // The text prints the name UShortArray followed by the raw signed Short values, not the
    // unsigned ones.
    override fun toString(): String = "UShortArray(storage=" + storage.contentToString() + ")"

    class ShortArrayIterator(private val array: ShortArray) :
        Iterator<UShort> {
        private var index = 0
        override fun hasNext() = index < array.size
        override fun next() = nextUShort()
        /**
         * Past the end, this throws NoSuchElementException with the current index as its message.
         * For example, on a 2-element array the message is "2".
         */
        fun nextUShort() = if (index < array.size) {
            array[index++].toUShort()
        } else {
            throw NoSuchElementException(index.toString())
        }
    }
}
