package unnamed

/** The "no result" value of a [Factory0] action: Kotlin's Unit. */
typealias UnitValue = Unit
