/*
 * onResult and logEvent both forward to handleResult, which converts the map with toBundle and
 * logs the event on a FirebaseAnalytics instance fetched from the stored context on first use.
 */
package tracking

import android.content.Context
import android.os.Bundle
import callbacks.ResultCallback
import callbacks.ScreenInfo
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs each event to Firebase Analytics, with its values turned into event parameters (numbers
 * and booleans keep their type, anything else is sent as text).
 */
class AnalyticsResultCallback(private val context: Context) : ResultCallback, ScreenInfo {

    private val analytics by lazy { FirebaseAnalytics.getInstance(context) }

    fun handleResult(event: String, data: Map<String, Any?>?) {
        // A null map logs the event with no parameters at all, rather than with an empty bundle.
        analytics.logEvent(event, data?.let { toBundle(it) })
    }

    override fun onResult(result: String, data: HashMap<String, Any>) {
        handleResult(result, data)
    }

    override fun logEvent(event: String, properties: Map<String, Any?>?) {
        handleResult(event, properties)
    }

    private fun toBundle(data: Map<String, Any?>): Bundle = Bundle().apply {
        for ((key, value) in data) {
            when (value) {
                // Null values put nothing, so their keys are absent from the event; booleans
                // become longs, so true logs as 1 and false as 0.
                null -> {}
                is Long -> putLong(key, value)
                is Int -> putLong(key, value.toLong())
                is Double -> putDouble(key, value)
                is Float -> putDouble(key, value.toDouble())
                is Boolean -> putLong(key, if (value) 1L else 0L)
                else -> putString(key, value.toString())
            }
        }
    }
}
