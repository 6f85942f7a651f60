package unnamed

/** A progression of [UnsignedLong] values from [firstValue] to [lastValue] by [step]. */
open class UnsignedLongProgression(private val first: UnsignedLong, private val last: UnsignedLong, val step: Long) {
    fun firstValue(): UnsignedLong = first

    fun lastValue(): UnsignedLong = last
}
