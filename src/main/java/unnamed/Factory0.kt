package unnamed

/** A deferred action giving back a value: Kotlin's function type under the name the step flow uses. */
typealias Factory0<R> = () -> R
