package logging

import android.content.Context
import android.os.Bundle
import events.EventLogger

/**
 * Logs app events for [applicationId], or for the app id of the manifest when null; a screen logs
 * a step it reached through [debug].
 */
class ErrorLogger(context: Context, applicationId: String?) {

    private val logger = EventLogger(context, applicationId)

    /** Logs [eventName] with its [parameters], which may be null. */
    fun debug(parameters: Bundle?, eventName: String) {
        logger.logEvent(parameters, eventName)
    }
}
