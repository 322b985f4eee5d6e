package viewinspection

import android.app.Activity
import android.view.View
import com.facebook.appevents.internal.AppEventUtility

/**
 * Finds the root view of a screen and tells whether view inspection runs (debug on an emulator).
 */
object ViewInspector {

    @JvmStatic
    fun isEnabled(): Boolean = AppEventUtility.isEmulator()

    @JvmStatic
    fun rootViewOf(activity: Activity?): View? = AppEventUtility.getRootView(activity)
}
