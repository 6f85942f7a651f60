/*
 * Declares a HolderBase subclass whose private constructor allows instances to be created only
 * from within the class itself.
 */
package unnamed

internal class UtilityHolder2 private constructor() : HolderBase()
