@file:JvmName("InterviewEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.results.InterviewEventResult

/**
 * @return an [InterviewEventResult] matching the receiver [InterviewEvent]
 */
fun InterviewEvent.toInterviewEventResult(): InterviewEventResult =
    InterviewEventResult(
        eventName,
        moduleName,
        screenName,
        payload,
        eventTimeStamp
    )

/** [toInterviewEventResult] under the name the repository calls it by. */
fun InterviewEvent.toResult(): InterviewEventResult = toInterviewEventResult()
