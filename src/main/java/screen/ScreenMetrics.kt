package screen

import android.content.Context
import application.BaseApplication
import callbacks.ScreenInfo
import tracking.ResultCallbackFactory

/** The two analytics channels a fragment reports to. */
object ScreenMetrics {

    /** CleverTap, through the application's component. */
    fun displayMetrics(context: Context): ScreenInfo = BaseApplication.get(context)

    /** Firebase Analytics. */
    fun windowMetrics(context: Context): ScreenInfo = ResultCallbackFactory.create(context)
}
