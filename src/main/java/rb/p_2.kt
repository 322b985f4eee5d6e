package rb

import android.app.Application
import com.telrofen.welcome_sdk.analytics.sentry.SentryUtils
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions

/** Sentry callback lambda group: id 3 fills each event before it is sent. */
class p_2(@JvmField val a: Int, @JvmField val b: Any?) : SentryOptions.BeforeSendCallback {

    override fun execute(event: SentryEvent, hint: Hint): SentryEvent? =
        SentryUtils.configureSentry(b as Application, event, hint)
}
