package events

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

/**
 * Logs app events to Facebook App Events for [applicationId], or for the app id of the manifest
 * when null.
 */
class EventLogger(context: Context, applicationId: String?) {

    private val logger: AppEventsLogger = AppEventsLogger.newLogger(context, applicationId)

    /** Logs [eventName] with its [parameters], which may be null. */
    fun logEvent(parameters: Bundle?, eventName: String) {
        logger.logEvent(eventName, parameters)
    }
}
