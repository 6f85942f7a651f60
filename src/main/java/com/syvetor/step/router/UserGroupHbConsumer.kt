/*
 * A consumer that acts on a non-null string only when two app-state flags hold and the app is not
 * disabled. It then checks the string for two keys through UserGroupTestManager: one match starts
 * the HB service if needed, and the other refreshes the notification.
 */
package com.syvetor.step.router

import com.syvetor.service.HBService
import unnamed.AppStateChecker
import unnamed.Callback2
import unnamed.AppStateCache
import unnamed.NotificationHelper
import unnamed.StringDecoder
import com.syvetor.step.utils.UserGroupTestManager

class UserGroupHbConsumer : Callback2<String>() {
    override fun accept(param: String?) {
        if (param != null) {
            // All three conditions must hold; otherwise the input is ignored.
            if (AppStateCache.getInstance().boolFlag && AppStateCache.getInstance().isReadyToShow && !AppStateChecker.isDisabled()) {
                if (UserGroupTestManager.getInstance().hasJsonKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()), param)) {
                    HBService.startHBServiceIfNeeded()
                }
                // The two key checks are independent, so one input can trigger both actions.
                if (UserGroupTestManager.getInstance().hasJsonKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()), param)) {
                    NotificationHelper.getInstance().refreshNotification()
                }
            }
        }
    }
}
