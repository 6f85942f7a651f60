package com.syvetor.step.router

import unnamed.UnitValue
import unnamed.Factory0
import unnamed.Callback2

class RunnableTrueNotifierSecond(private val runnable: Callback2<Boolean>?) : Factory0<UnitValue> {
    override fun invoke(): UnitValue {
        if (runnable != null) {
            runnable.accept(true)
        }
        return Unit
    }
}
