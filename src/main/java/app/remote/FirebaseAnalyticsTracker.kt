/*
 * Converts an analytics event's parameter map into a Bundle and logs it with FirebaseAnalytics
 * under the event name.
 */
package app.remote

import android.content.Context
import android.os.Bundle
import callbacks.ResultCallback
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(context: Context, private val firebaseAnalytics: FirebaseAnalytics) :
    ResultCallback {

    override fun onResult(event: String, map: HashMap<String, Any>) {
        val bundle = Bundle().also {
            map?.let { params ->
                for ((key, value) in params) {
                    // Every value is stored with toString, so numbers and booleans reach Firebase
                    // as text, for example 3 becomes "3".
                    it.putString(key, value.toString())
                }
            }
        }

        // Queue the event on the measurement client
        firebaseAnalytics.logEvent(event, bundle)
    }
}
