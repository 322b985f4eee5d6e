@file:JvmName("ExternalEventKt")

package com.telrofen.welcome_sdk.analytics.data

import com.telrofen.welcome_sdk.data.EventValues

/**
 * @return an [InterviewEvent] matching the receiver [ExternalEvent]
 */
fun ExternalEvent.toInterviewEvent(): InterviewEvent =
    InterviewEvent(
        event.value,
        null,
        data?.get(EventValues.SCREEN_NAME.value) as String?,
        data,
        data?.get(EventValues.TIMESTAMP.value) as Long?
    )
