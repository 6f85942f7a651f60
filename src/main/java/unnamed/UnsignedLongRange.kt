/*
 * Represents a closed range of UnsignedLong values with step one. It reads its bounds from the
 * progression base and defines containment, emptiness, equality and hashing on them.
 */
package unnamed

import kotlin.ExperimentalUnsignedTypes
import kotlin.SinceKotlin
import kotlin.ranges.ClosedRange as BoundedRange

/***
 * A range of values of type [UnsignedLong].
 */
@SinceKotlin("1.5")
class UnsignedLongRange(first: UnsignedLong, last: UnsignedLong) : UnsignedLongProgression(first, last, 1),
    BoundedRange<UnsignedLong> {

    companion object {
        /**
         * An empty range of values of type UnsignedLong.
         */
        val EMPTY = UnsignedLongRange(UnsignedLong(UnsignedLong.MAX_VALUE), UnsignedLong(UnsignedLong.MIN_VALUE))
    }

    override val start: UnsignedLong get() = firstValue()

    override val endInclusive: UnsignedLong get() = lastValue()

    override fun contains(value: UnsignedLong): Boolean = firstValue() <= value && value <= lastValue()

    override fun isEmpty(): Boolean = firstValue() > lastValue()

    /**
     * Any two ranges whose first bound exceeds their last compare equal, whatever those bounds
     * are.
     */
    override fun equals(other: Any?): Boolean =
        other is UnsignedLongRange &&
                ((isEmpty() && other.isEmpty()) ||
                        (firstValue() == other.firstValue() && lastValue() == other.lastValue()))

    /**
     * Folds each bound's 64 bits into 32 by XORing the high half onto the low half. Every empty
     * range hashes to -1, which keeps hashing consistent with equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1
        else (31 * ((firstValue().data xor (firstValue().data shr 32))
            .toInt()) + ((lastValue().data xor (lastValue().data shr 32))
            .toInt()))

    override fun toString(): String = "${firstValue()}..${lastValue()}"
}
