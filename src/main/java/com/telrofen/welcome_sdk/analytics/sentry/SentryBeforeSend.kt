package com.telrofen.welcome_sdk.analytics.sentry

import android.app.Application
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions

/** Sentry callback lambda group: id 3 fills each event before it is sent. */
class SentryBeforeSend(@JvmField val id: Int, @JvmField val application: Any?) : SentryOptions.BeforeSendCallback {

    override fun execute(event: SentryEvent, hint: Hint): SentryEvent? =
        SentryUtils.configureSentry(application as Application, event, hint)
}
