package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

/**
 * One event of the interview as it is reported to the host.
 */
@Keep
class InterviewEventResult(
    @JvmField val eventName: String?,
    @JvmField val moduleName: String?,
    @JvmField val screenName: String?,
    @JvmField val payload: Map<String, Any?>?,
    @JvmField val eventTimeStamp: Long?
) {
    override fun toString(): String =
        "InterviewEventResult{eventName='$eventName', moduleName='$moduleName', screenName='$screenName', " +
            "payload=$payload, eventTimeStamp=$eventTimeStamp}"
}
