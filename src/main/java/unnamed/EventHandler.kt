/*
 * Defines a no-op callback base for tracking events, including views, errors, page views,
 * purchases and durations, plus a nested open/close listener. Subclasses override only the
 * callbacks they handle. Every method without a return value does nothing by default.
 */
package unnamed

/**
 * Callback base whose methods all do nothing by default; subclasses override the ones they need.
 */
abstract class EventHandler {

    /**
     * The default answer is false for any drama and position. Only a subclass that overrides this
     * returns true.
     */
    open fun shouldTrack(dramaInfo: DramaInfo?, position: Int): Boolean {
        return false
    }

    open fun onStart() {}

    open fun onViewEvent(dramaInfo: DramaInfo?, currentPlayIndex: Int, viewEventListener: Listener?) {}

    open fun onBatch(eventDataList: List<Map<String, Any?>>?) {}

    open fun onItemDuration(position: Int, durationInMillis: Long) {}

    open fun onEvent(eventType: Int, eventDataMap: Map<String, Any?>?) {}

    open fun onError(errorCode: Int, message: String?, errorPayload: Map<String, Any?>?) {}

    open fun onPageView(pageViewPayload: Map<String, Any?>?) {}

    open fun onAppOpen(launchDetails: Map<String, Any?>?) {}

    open fun onCustomEvent(customEventPayload: Map<String, Any?>?) {}

    open fun onSignUp(signUpDetails: Map<String, Any?>?) {}

    open fun onDuration(durationInMillis: Long) {}

    open fun onPurchase(purchaseData: Map<String, Any?>?) {}

    open fun onUserProperties(userPropertiesMap :Map<String, Any?>?) {}

    /**
     * Passed to onViewEvent so the caller can be told when a view opens and closes.
     */
    interface Listener {
        fun onOpened()
        fun onClosed()
    }
}
