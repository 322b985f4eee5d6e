package app.remote

import callbacks.ResultCallback
import com.clevertap.android.sdk.a_2

/**
 * Passes every event name and its optional map straight to CleverTap.
 */
class CleverTapAnalyticsTracker(private val cleverTap: a_2) : ResultCallback {

    override fun onResult(event: String, map: HashMap<String, Any>?) {
        cleverTap.p(event, map)
    }
}
