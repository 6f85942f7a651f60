/*
 * Routed full-screen activity that shows a web page for the URL in the url extra. It asks
 * SensorMainBusinessService to build the page fragment and places that fragment in a FrameLayout
 * it creates itself. The companion showing flag is true from onCreate until onDestroy and is read
 * through isShowing.
 */
package com.syvetor.wallpager.activity

import android.os.Bundle
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.syvetor.basis.base.activity.BaseFullScreenActivity
import com.syvetor.basis.base.fragment.LayoutBaseFragment
import com.syvetor.basis.componentprovider.ComponentManager
import com.syvetor.basis.componentprovider.main.IMainBusinessService
import com.syvetor.basis.componentprovider.main.SensorMainBusinessService
import com.syvetor.step.R
import unnamed.WebParams

/**
 * 红包页：全屏显示红包网页，显示期间开屏广告让路
 */
@Route(path = RedPocketReceivedActivity.ROUTE_PATH)
class RedPocketReceivedActivity : BaseFullScreenActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the URL check, so even an activity that finishes at once for a missing URL
        // reports showing until its onDestroy.
        showing = true
        val container = FrameLayout(this)
        // The container is given the fl_container id so the fragment transactions below can target
        // it.
        container.id = R.id.fl_container
        setContentView(container)
        val url = intent.getStringExtra(EXTRA_URL)
        // A null or empty URL closes the activity without asking for a page.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val params = WebParams()
        params.url = url
        (ComponentManager.getInstance().getMainBusinessService() as SensorMainBusinessService)
            .openWebPage(this, params, object : IMainBusinessService.WebCallback {
                override fun onReady(fragment: LayoutBaseFragment) {
                    // commitAllowingStateLoss lets the callback commit even when it arrives after
                    // state was saved.
                    supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment).commitAllowingStateLoss()
                }

                override fun onResult(fragment: LayoutBaseFragment) {
                    // A result fragment is handled like a ready one and replaces whatever fragment
                    // the container holds.
                    onReady(fragment)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        showing = false
    }

    companion object {
        const val ROUTE_PATH = "/wallpager/activity/RedPocketReceivedActivity"
        const val EXTRA_URL = "url"

        // Where the page was opened from, handed to RedPocketNavigator as the referrer
        private const val FROM_UNLOCK_SCREEN = "unlock_screen"
        private const val FROM_BALL = "wallpaper_ball"

        /**
         * Kept in the companion, so it is shared by all instances of this activity rather than
         * held per instance.
         */
        private var showing = false

        @JvmStatic
        fun getRoutePath(): String = ROUTE_PATH

        @JvmStatic
        fun getRedPocketUrl(): String = FROM_UNLOCK_SCREEN

        @JvmStatic
        fun getRedPocketTag(): String = FROM_BALL

        @JvmStatic
        fun isShowing(): Boolean = showing
    }
}
