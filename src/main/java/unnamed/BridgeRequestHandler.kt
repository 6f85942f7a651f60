/*
 * Declares an abstract handler that takes string requests with an ad-state callback and reports
 * results to a completion listener.
 */
package unnamed

import com.syvetor.step.web.StepWebInterface

abstract class BridgeRequestHandler : BridgeResponder {

    abstract fun handleRequest(request: String, isRequestClaimed: Boolean, callback: StepWebInterface.AdStateCallback?)

    abstract fun handleResult(callback: TaskCompletionListener?)
}
