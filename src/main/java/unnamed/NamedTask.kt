/*
 * Defines a runnable whose run() does nothing, with equality and hash code based only on its name.
 */
package unnamed

open class NamedTask(val name: String) : Runnable {
    override fun run() {}
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // The runtime classes must match exactly, so a subclass instance never equals a plain
        // NamedTask, even when both have the same name.
        if (javaClass != other?.javaClass) {
            return false
        }
        val otherTask = other as NamedTask
        if (name != otherTask.name) {
            return false
        }
        return true
    }

    /**
     * This uses the same field as equals, so equal tasks always have equal hash codes.
     */
    override fun hashCode(): Int {
        return name.hashCode()
    }
}
