package app.ui.trading

import android.os.Bundle
import callbacks.ScreenInfo

/** Logs an event whose parameters come in a Bundle, as the analytics helpers build them. */
internal fun ScreenInfo.logEvent(event: String, params: Bundle) {
    @Suppress("DEPRECATION")
    logEvent(event, params.keySet().associateWith { params.get(it) })
}
