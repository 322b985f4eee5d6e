package application

import android.content.Context
import component.AppComponent
import tracking.AnalyticsResultCallback
import tracking.ResultCallbackFactory

/** What the base screens take from the application: its analytics component and callback. */
object BaseApplication {

    @Volatile
    private var component: AppComponent? = null

    /** The one component of the process, made on first use. */
    fun get(context: Context): AppComponent =
        component ?: synchronized(this) {
            component ?: AppComponent(context.applicationContext ?: context).also { component = it }
        }

    fun getResultCallback(context: Context): AnalyticsResultCallback = ResultCallbackFactory.create(context)
}
