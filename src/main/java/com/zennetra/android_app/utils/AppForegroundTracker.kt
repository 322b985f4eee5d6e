/*
 * Keeps one app-wide flag saying whether an activity is currently resumed. The nested
 * LifecycleCallbacks object sets it true on each resume and false on each pause and ignores all
 * other events, so the flag only changes once the object is registered with the Application; while
 * one activity hands over to another it briefly reads false.
 */
package com.zennetra.android_app.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

enum class AppForegroundTracker {
    INSTANCE;

    private var inForeground: Boolean = false

    val isInForeground: Boolean
        get() = inForeground

    object LifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) {
            INSTANCE.inForeground = true
        }

        override fun onActivityPaused(activity: Activity) {
            INSTANCE.inForeground = false
        }

        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }
}
