/*
 * A named task that, when run, turns off the service's alternate title, shows the wall pager and
 * then invokes the supplied callback.
 */
package com.syvetor.step.router

import unnamed.NamedTask
import unnamed.StringDecoder

class DelayedTask(private val service: StepMainBusinessService, private val callback: () -> Unit) : NamedTask(StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
    override fun run() {
        super.run()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Both service flags are set before the callback runs, so the callback already sees the
        // pager shown and the alternate title off.
        StepMainBusinessService.setAltTitleEnabled(service, false)
        StepMainBusinessService.setWallPagerShown(service, true)
        callback.invoke()
    }
}
