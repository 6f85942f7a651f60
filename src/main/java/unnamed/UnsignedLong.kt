/*
 * Wraps a Long whose 64 bits are read as an unsigned value from 0 to 2^64−1, adding no object
 * allocation where the type is used directly. Addition, subtraction, multiplication, shifts and
 * bitwise operations reuse signed Long arithmetic, because two's complement gives the same bits,
 * so their results wrap modulo 2^64. Comparison, division, remainder, conversion to floating point
 * and toString go through UnsignedLongOps, because the signed results differ there. Operands of
 * UByte, UShort and UInt are widened to Long first. Only compareTo(UnsignedLong) and toString are
 * callable from outside. Every other operator is private inline.
 */
package unnamed

import kotlin.UByte as UnsignedByte
import kotlin.UInt as UnsignedInt
import kotlin.UShort as UnsignedShort

@JvmInline
@SinceKotlin("1.5")
public value class UnsignedLong @PublishedApi internal constructor(
    @PublishedApi
    internal val data: Long
) : Comparable<UnsignedLong> {

    public companion object {
        public const val SIZE_BYTES: Int = 8
        public const val SIZE_BITS: Int = 64
        public const val MIN_VALUE: Long = 0L
        /**
         * All 64 bits set, which as an unsigned value is 2^64−1.
         */
        public const val MAX_VALUE: Long = -1L
    }

    // Smaller unsigned operands are widened by masking off the sign extension.

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun compareTo(other: UnsignedByte): Int =
        UnsignedLongOps.compare(data, other.toLong())

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun compareTo(other: UnsignedShort): Int =
        UnsignedLongOps.compare(data, other.toLong())

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun compareTo(other: UnsignedInt): Int =
        UnsignedLongOps.compare(data, other.toLong())

    /**
     * A signed comparison would put values with the top bit set below zero, so ordering is
     * delegated to UnsignedLongOps.
     */
    override fun compareTo(other: UnsignedLong): Int = UnsignedLongOps.compare(data, other.data)

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun plus(other: UnsignedByte): UnsignedLong =
        UnsignedLong(data + (other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun plus(other: UnsignedShort): UnsignedLong =
        UnsignedLong(data + (other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun plus(other: UnsignedInt): UnsignedLong =
        UnsignedLong(data + (other.toLong()))

    /**
     * Overflow wraps silently: MAX_VALUE plus 1 gives 0.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun plus(other: UnsignedLong): UnsignedLong = UnsignedLong(data + other.data)

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun minus(other: UnsignedByte): UnsignedLong =
        UnsignedLong(data - (other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun minus(other: UnsignedShort): UnsignedLong =
        UnsignedLong(data - (other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun minus(other: UnsignedInt): UnsignedLong =
        UnsignedLong(data - (other.toLong()))

    /**
     * Underflow wraps: 0 minus 1 gives data −1L, which reads as MAX_VALUE.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun minus(other: UnsignedLong): UnsignedLong = UnsignedLong(data - other.data)

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun times(other: UnsignedByte): UnsignedLong =
        UnsignedLong(data * (other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun times(other: UnsignedShort): UnsignedLong =
        UnsignedLong(data * (other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun times(other: UnsignedInt): UnsignedLong =
        UnsignedLong(data * (other.toLong()))

    /**
     * Keeps only the low 64 bits of the product.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun times(other: UnsignedLong): UnsignedLong = UnsignedLong(data * other.data)

    /**
     * Signed division would be wrong for large values. For example, data −1L divided by 2 gives 0
     * signed, but 2^63−1 unsigned.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun div(other: UnsignedByte): UnsignedLong =
        UnsignedLong(UnsignedLongOps.divide(data, other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun div(other: UnsignedShort): UnsignedLong =
        UnsignedLong(UnsignedLongOps.divide(data, other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun div(other: UnsignedInt): UnsignedLong =
        UnsignedLong(UnsignedLongOps.divide(data, other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun div(other: UnsignedLong): UnsignedLong =
        UnsignedLong(UnsignedLongOps.divide(data, other.data))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun rem(other: UnsignedByte): UnsignedLong =
        UnsignedLong(UnsignedLongOps.remainder(data, other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun rem(other: UnsignedShort): UnsignedLong =
        UnsignedLong(UnsignedLongOps.remainder(data, other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun rem(other: UnsignedInt): UnsignedLong =
        UnsignedLong(UnsignedLongOps.remainder(data, other.toLong()))

    /**
     * The remainder is computed on the unsigned value, so 2^64−1 rem 10 gives 5, not the signed
     * −1.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun rem(other: UnsignedLong): UnsignedLong =
        UnsignedLong(UnsignedLongOps.remainder(data, other.data))

    /**
     * With no negative values, flooring and truncation agree, so floorDiv uses the same division
     * as div.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun floorDiv(other: UnsignedByte): UnsignedLong =
        UnsignedLong(UnsignedLongOps.divide(data, other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline fun floorDiv(other: UnsignedShort): UnsignedLong =
        UnsignedLong(UnsignedLongOps.divide(data, other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline fun floorDiv(other: UnsignedInt): UnsignedLong =
        UnsignedLong(UnsignedLongOps.divide(data, other.toLong()))

    @Suppress("NOTHING_TO_INLINE")
    private inline fun floorDiv(other: UnsignedLong): UnsignedLong =
        UnsignedLong(UnsignedLongOps.divide(data, other.data))

    /**
     * The remainder is always smaller than the divisor, so it fits the divisor's narrower type
     * without loss.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun mod(other: UnsignedByte): UnsignedByte =
        UnsignedLongOps.remainder(data, other.toLong()).toUByte()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun mod(other: UnsignedShort): UnsignedShort =
        UnsignedLongOps.remainder(data, other.toLong()).toUShort()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun mod(other: UnsignedInt): UnsignedInt =
        UnsignedLongOps.remainder(data, other.toLong()).toUInt()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun mod(other: UnsignedLong): UnsignedLong =
        UnsignedLong(UnsignedLongOps.remainder(data, other.data))

    /**
     * Wraps from MAX_VALUE to 0, and dec below wraps from 0 to MAX_VALUE.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun inc(): UnsignedLong = UnsignedLong(data + 1L)

    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun dec(): UnsignedLong = UnsignedLong(data - 1L)

    /**
     * Builds an UnsignedLongRange spanning this value to other.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline operator fun rangeTo(other: UnsignedLong): UnsignedLongRange = UnsignedLongRange(this, other)

    /**
     * Kotlin uses only the low 6 bits of bitCount, so shl 64 shifts by 0.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline infix fun shl(bitCount: Int): UnsignedLong = UnsignedLong(data shl bitCount)

    /**
     * A logical shift fills with zeros, matching unsigned semantics. There is no arithmetic shr.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline infix fun ushr(bitCount: Int): UnsignedLong = UnsignedLong(data ushr bitCount)

    @Suppress("NOTHING_TO_INLINE")
    private inline infix fun and(other: UnsignedLong): UnsignedLong = UnsignedLong(data and other.data)

    @Suppress("NOTHING_TO_INLINE")
    private inline infix fun or(other: UnsignedLong): UnsignedLong = UnsignedLong(data or other.data)

    @Suppress("NOTHING_TO_INLINE")
    private inline infix fun xor(other: UnsignedLong): UnsignedLong = UnsignedLong(data xor other.data)

    /**
     * Flips every bit, so inv() of 0 is MAX_VALUE.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun inv(): UnsignedLong = UnsignedLong(data.inv())

    /**
     * Keeps only the low 8 bits. The other narrowing conversions below likewise truncate to their
     * width.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun toByte(): Byte = data.toByte()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toShort(): Short = data.toShort()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toInt(): Int = data.toInt()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toLong(): Long = data

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toUnsignedByte(): UnsignedByte = data.toUByte()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toUnsignedShort(): UnsignedShort = data.toUShort()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toUnsignedInt(): UnsignedInt = data.toUInt()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toUnsignedLong(): UnsignedLong = this

    /**
     * Converts through the unsigned double, so large values keep their magnitude instead of
     * becoming negative.
     */
    @Suppress("NOTHING_TO_INLINE")
    private inline fun toFloat(): Float = UnsignedLongOps.toDouble(data).toFloat()

    @Suppress("NOTHING_TO_INLINE")
    private inline fun toDouble(): Double = UnsignedLongOps.toDouble(data)

    /**
     * Long.toString would print a negative number for values with the top bit set, so formatting
     * uses the unsigned helper.
     */
    override fun toString(): String = UnsignedLongOps.toUnsignedString(data)
}
