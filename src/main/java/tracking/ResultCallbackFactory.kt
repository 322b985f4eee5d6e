package tracking

import android.content.Context

/** Builds the analytics callback that App and the screens report events to. */
object ResultCallbackFactory {

    fun create(context: Context): AnalyticsResultCallback =
        AnalyticsResultCallback(context.applicationContext ?: context)
}
