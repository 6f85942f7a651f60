/*
 * text() is typed String?, so implementations may return null.
 */
package unnamed

/** Something that holds a text. */
interface TextProvider<T> {
    fun text(): String?
}
