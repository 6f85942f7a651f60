/*
 * When invoked, it passes true to the callback if one was given and does nothing otherwise.
 */
package com.syvetor.step.router

import unnamed.Callback2

class RunnableTrueNotifierSecond(private val runnable: Callback2<Boolean>?) : () -> Unit {
    override fun invoke(): Unit {
        if (runnable != null) {
            runnable.accept(true)
        }
        return Unit
    }
}
