@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package unnamed

private const val State_ManyIterators = 0
private const val State_ManyIterators_hasNext_Cont = 1
private const val State_ManyIterators_nextIterator_Cont = 2
private const val State_Pending_hasNext_Cont = 3
private const val State_hasNext_Cont = 4
private const val State_Complete = 5

/**
 * Creates an [Iterator] whose elements are produced by the [block] coroutine; the coroutine
 * is created by the library's sequence builder and started on the first hasNext().
 */
@SinceKotlin("1.3")
public fun <T> iterator(@BuilderInference block: suspend SequenceScope<T>.() -> Unit): Iterator<T> {
    return kotlin.sequences.iterator(block)
}

/**
 * Creates a [Sequence] that builds a new iterator from [block] every time its iterator is requested.
 */
@SinceKotlin("1.3")
public fun <T> sequence(@BuilderInference block: suspend SequenceScope<T>.() -> Unit): Sequence<T> {
    return Sequence { iterator(block) }
}
