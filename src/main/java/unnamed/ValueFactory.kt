package unnamed

/** The same deferred action under the name the splash hook uses. */
typealias ValueFactory<R> = () -> R
