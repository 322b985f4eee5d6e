package viewscan

import android.app.Activity
import java.lang.ref.WeakReference

/**
 * Scans the views of one activity; the activity is held weakly so the scanner never keeps it alive.
 */
class ActivityViewScanner(activity: Activity) {

    @JvmField
    val activityReference: WeakReference<Activity> = WeakReference(activity)
}
