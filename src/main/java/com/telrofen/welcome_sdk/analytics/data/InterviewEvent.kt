package com.telrofen.welcome_sdk.analytics.data

/**
 * Event data structure
 * @property eventName name of event, it represents event action
 * @property moduleName the module/stage in the interview where it happened
 * @property screenName the screen that was displayed in the interview when the event occurred
 * @property payload data associated with the event
 * @property eventTimeStamp event timestamp
 */
class InterviewEvent(
    val eventName: String,
    val moduleName: String? = null,
    val screenName: String? = null,
    val payload: Map<String, Any?>? = null,
    val eventTimeStamp: Long? = System.currentTimeMillis()
) {
    /**
     * All five fields must match. eventTimeStamp defaults to the current time, so two events with
     * the same name made a millisecond apart are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InterviewEvent) return false

        if (eventName != other.eventName) return false
        if (moduleName != other.moduleName) return false
        if (screenName != other.screenName) return false
        if (payload != other.payload) return false
        if (eventTimeStamp != other.eventTimeStamp) return false

        return true
    }

    /**
     * Null fields add 0. With all four optional fields null, the result is eventName.hashCode()
     * times 31^4 (923521), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + (moduleName?.hashCode() ?: 0)
        result = 31 * result + (screenName?.hashCode() ?: 0)
        result = 31 * result + (payload?.hashCode() ?: 0)
        result = 31 * result + (eventTimeStamp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "InterviewEvent(eventName=$eventName, moduleName=$moduleName, screenName=$screenName, payload=$payload, eventTimeStamp=$eventTimeStamp)"

    /** The names the remote data source reads the fields under: action, module, screen, time, payload. */
    fun getName(): String = eventName

    fun getCategory(): String? = moduleName

    fun getLabel(): String? = screenName

    fun getValue(): Long? = eventTimeStamp

    fun getData(): Map<String, Any?>? = payload
}
