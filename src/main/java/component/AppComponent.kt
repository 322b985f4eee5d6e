package component

import android.content.Context
import callbacks.ScreenInfo
import com.clevertap.android.sdk.CleverTapAPI
import service.ServiceHolder

/**
 * The analytics component of the application: each event goes to CleverTap, when an account is
 * set up (Firebase Analytics has its own channel, tracking.AnalyticsResultCallback).
 */
class AppComponent(context: Context) : ScreenInfo {

    private val appContext: Context = context.applicationContext ?: context

    private val cleverTap: CleverTapAPI?
        get() = ServiceHolder.instance?.wrapper?.cleverTap ?: CleverTapAPI.getDefaultInstance(appContext)

    /** Values that are null are left out. */
    override fun logEvent(event: String, properties: Map<String, Any?>?) {
        @Suppress("UNCHECKED_CAST")
        val values = properties?.filterValues { it != null } as Map<String, Any>?
        cleverTap?.pushEvent(event, values)
    }
}
