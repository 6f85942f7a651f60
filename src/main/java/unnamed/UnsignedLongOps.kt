package unnamed

/** Unsigned arithmetic on the raw bits of an [UnsignedLong]. */
object UnsignedLongOps {
    fun compare(v1: Long, v2: Long): Int = java.lang.Long.compareUnsigned(v1, v2)

    fun divide(v1: Long, v2: Long): Long = java.lang.Long.divideUnsigned(v1, v2)

    fun remainder(v1: Long, v2: Long): Long = java.lang.Long.remainderUnsigned(v1, v2)

    // The top 53 bits and the low 11 bits are converted apart, so no bit is read as a sign.
    fun toDouble(v: Long): Double = (v ushr 11).toDouble() * 2048 + (v and 2047)

    /**
     * For -1 this gives "18446744073709551615".
     */
    fun toUnsignedString(v: Long): String = java.lang.Long.toUnsignedString(v)
}
