/*
 * A zero-argument action that hands the service, the activity and the optional callback to the
 * service's continueWithActivity step.
 */
package com.syvetor.step.router

import android.app.Activity
import unnamed.Callback2

class NotNeedRequestAction(private val service: StepMainBusinessService, private val activity: Activity, private val runnable: Callback2<Boolean>?) : () -> Unit {
    override fun invoke(): Unit {
        StepMainBusinessService.continueWithActivity(service, activity, runnable)
        return Unit
    }
}
