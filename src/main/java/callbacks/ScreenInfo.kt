package callbacks

/**
 * An analytics channel the screens report events to, each with its optional named values.
 * track and trackEvent are the same report under the names callers use.
 */
interface ScreenInfo {
    fun logEvent(event: String, properties: Map<String, Any?>?)

    fun track(event: String, properties: Map<String, Any?>?) = logEvent(event, properties)

    fun trackEvent(event: String, properties: Map<String, Any?>?) = logEvent(event, properties)

    fun sendEvent(event: String, properties: Map<String, Any?>?) = logEvent(event, properties)
}
