package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.Event

/**
 * An event of the SDK with its extra values, as it is reported to the host.
 */
@Keep
class EventResult(
    @JvmField val event: Event?,
    @JvmField val extras: HashMap<String, Any>?
) {
    override fun toString(): String = "EventResult{event=$event, extras=$extras}"
}
