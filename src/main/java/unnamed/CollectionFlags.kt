package unnamed

import kotlin.jvm.JvmField

object CollectionFlags {
    /**
     * Read from the `kotlin.collections.convert_arg_to_set_in_removeAll` system property; false when it is unset.
     */
    @JvmField
    val CONVERT_ARG_TO_SET_IN_REMOVE_ALL: Boolean = System.getProperty("kotlin.collections.convert_arg_to_set_in_removeAll")?.toBoolean() ?: false
}
