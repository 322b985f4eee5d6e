/*
 * Forwards each analytics event name and its parameter map unchanged to CleverTap through
 * pushEvent.
 */
package app.remote

import callbacks.ResultCallback
import com.clevertap.android.sdk.CleverTapAPI

class CleverTapAnalyticsTracker(private val cleverTap: CleverTapAPI) : ResultCallback {

    override fun onResult(event: String, map: HashMap<String, Any>) {
        cleverTap.pushEvent(event, map)
    }
}
