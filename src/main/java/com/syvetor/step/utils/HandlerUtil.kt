/*
 * Holds one shared HandlerUtil, created eagerly inside a nested holder object, whose Handler is
 * built on first use and posts work to the main thread's Looper.
 */
package com.syvetor.step.utils

import android.os.Handler
import android.os.Looper

class HandlerUtil private constructor() {
    val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    companion object {
        val instance: HandlerUtil = SingletonHolder.getInstance()

        object SingletonHolder {
            private val util = HandlerUtil()

            fun getInstance(): HandlerUtil {
                return util
            }
        }
    }
}
