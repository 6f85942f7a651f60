/*
 * Holds an event name, JSON properties and a mutable config, each nullable and null by default.
 */
package unnamed

import org.json.JSONObject

data class ViewExposureData<Config : ViewConfig>(
    val eventName: String? = null,
    val properties: JSONObject? = null,
    var config: Config? = null
)
