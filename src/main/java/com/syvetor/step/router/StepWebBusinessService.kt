/*
 * Registers with ARouter under the given route a web business service that only hands out a new
 * StepWebInterface; preloading and init do nothing.
 */
package com.syvetor.step.router

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.componentprovider.web.IWebBusinessService
import com.syvetor.step.web.StepWebInterface
import unnamed.WebViewLifecycle

@Route(path = "/web_business/service/main")
class StepWebBusinessService : IWebBusinessService {
    override fun getWebInterface(): WebViewLifecycle {
        return StepWebInterface()
    }

    override fun preloadUrl(url: String?) {
    }

    override fun init(context: Context?) {
    }
}
