/*
 * Provides an empty top-level function that Java callers reach through NoOps.
 */
@file:JvmName("NoOps")

package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.4")
fun noOp() {
}
