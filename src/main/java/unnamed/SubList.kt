// The index checks used below are internal members of the standard library's AbstractList.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.RandomAccess

internal class SubList<E>(private val list: List<E>) : AbstractList<E>(), RandomAccess {
    private var _size = 0
    private var offset = 0

    override fun get(index: Int): E {
        checkElementIndex(index, _size)
        return list[offset + index]
    }

    override val size: Int
        get() = _size

    fun setRange(fromIndex: Int, toIndex: Int) {
        checkRangeIndexes(fromIndex, toIndex, list.size)
        offset = fromIndex
        _size = toIndex - fromIndex
    }
}
