package com.syvetor.step.router

import unnamed.UnitValue
import unnamed.Factory0
import android.app.Activity
import unnamed.Callback2

class WallpaperAllowAction(private val service: StepMainBusinessService, private val activity: Activity, private val runnable: Callback2<Boolean>?) : Factory0<UnitValue> {
    override fun invoke(): UnitValue {
        StepMainBusinessService.continueWithActivity(service, activity, runnable)
        return Unit
    }
}
