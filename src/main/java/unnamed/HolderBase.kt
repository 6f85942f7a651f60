package unnamed

/** Base of the holder objects that are never instantiated. */
internal abstract class HolderBase
