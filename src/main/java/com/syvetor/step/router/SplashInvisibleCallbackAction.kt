/*
 * Drains two listener sets when invoked. Each completion listener receives the same JSON string
 * holding one true-valued entry, then each launch task is executed. Each set is cleared after its
 * pass, and a null or empty set is skipped.
 */
package com.syvetor.step.router

import unnamed.StringDecoder
import unnamed.Task
import unnamed.TaskCompletionListener
import org.json.JSONException
import org.json.JSONObject
import java.util.HashSet

class SplashInvisibleCallbackAction(
    private val completionHandlerWeakSet: HashSet<TaskCompletionListener>?,
    private val launchCompleteListeners: HashSet<Task>?
) : () -> Unit {
    override fun invoke(): Unit {
        if (completionHandlerWeakSet?.isNotEmpty() == true) {
            val result = JSONObject()

            // If put throws, the exception is ignored and the listeners still receive whatever
            // result holds.
            try {
                val key = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                result.put(key, true)
            } catch (e: JSONException) {
            }

            val iterator = completionHandlerWeakSet.iterator()
            while (iterator.hasNext()) {
                val completionListener = iterator.next()
                // result is serialized again for each listener, so all of them get equal strings.
                completionListener.complete(result.toString())
            }

            // Clearing after the loop means each listener is called once per invoke, and a later
            // invoke finds the set empty.
            completionHandlerWeakSet.clear()
        }

        if (launchCompleteListeners?.isNotEmpty() == true) {
            val listener = launchCompleteListeners.iterator()
            while (listener.hasNext()) {
                val it = listener.next()
                it.execute()
            }
            launchCompleteListeners.clear()
        }
        return Unit
    }
}
