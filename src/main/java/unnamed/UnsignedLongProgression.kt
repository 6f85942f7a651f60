/*
 * Trims the upper bound to the last value reached by whole steps: 0 to 10 by 3 gives lastValue 9,
 * while 1 to 10 by 3 keeps 10; a step of 1, or first not below last, leaves it unchanged.
 */
package unnamed

/** A progression of [UnsignedLong] values from [firstValue] up to [lastValue] by a positive step. */
open class UnsignedLongProgression(private val first: UnsignedLong, last: UnsignedLong, step: Long) {
    // The last value reached by whole steps from the first: the bound less the part of a step left over.
    private val last: UnsignedLong =
        if (step > 1 && first < last) UnsignedLong(last.data - UnsignedLongOps.remainder(last.data - first.data, step)) else last

    fun firstValue(): UnsignedLong = first

    fun lastValue(): UnsignedLong = last
}
