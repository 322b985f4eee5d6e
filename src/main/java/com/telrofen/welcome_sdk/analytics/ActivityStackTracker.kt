/*
 * Keeps a list of live activities, adding each on creation and removing it on destruction, so that
 * finishAll can close them. It sees no events until it is registered with an Application.
 */
package com.telrofen.welcome_sdk.analytics

import android.app.Activity
import android.os.Bundle
import java.util.ArrayList

class ActivityStackTracker : ActivityLifecycleListener() {
    private val activities: MutableList<Activity> = ArrayList()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        activities.remove(activity)
    }

    fun finishAll(): Boolean {
        var result = false
        if (activities.size > 0) {
            // Walking a reversed copy finishes the newest activity first.
            for (activity in activities.reversed()) {
                if (!activity.isFinishing) {
                    activity.finish()
                    result = true
                }
            }
            activities.clear()
        }
        // True only if at least one activity was not already finishing; the list is cleared in
        // either case.
        return result
    }
}
