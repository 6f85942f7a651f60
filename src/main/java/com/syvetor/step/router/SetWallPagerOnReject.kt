/*
 * Invoking it passes true to the callback, if one was given.
 */
package com.syvetor.step.router

import unnamed.Callback2

class SetWallPagerOnReject(private val runnable: Callback2<Boolean>?) : () -> Unit {
    override fun invoke() {
        runnable?.accept(true)
    }
}
