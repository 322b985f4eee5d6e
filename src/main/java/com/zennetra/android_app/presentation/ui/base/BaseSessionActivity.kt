/*
 * Base activity for signed-in screens that keeps the app idle timer fresh and reacts when the
 * session times out. onCreate sets the theme, resets the idle timer, registers a network callback
 * and then calls postSessionSetup. Every user interaction resets the timer again. onAction opens
 * LoginActivity with the timeout configuration when the app is in the foreground; otherwise it
 * sets sessionExpired, so that onResume does this later.
 */
package com.zennetra.android_app.presentation.ui.base

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.presentation.ui.login.TimeoutIntentConfigurer
import com.zennetra.android_app.utils.AppForegroundTracker
import adapters2.ActionCallback

abstract class BaseSessionActivity<TBinding : ViewDataBinding>
    (@LayoutRes layoutId: Int) : BaseActivity<TBinding>(layoutId), ActionCallback {

    /**
     * Set by a timeout that arrives in the background; onResume consumes it once.
     */
    private var sessionExpired = false
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallback: NetworkStateCallback? = NetworkStateCallback()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be in place before any view is inflated, so it comes ahead of
        // super.onCreate.
        setTheme(R.style.Theme_AndroidApp)
        super.onCreate(savedInstanceState)
        App.instance.resetIdleTimer()
        connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        networkCallback?.let { callback ->
            connectivityManager?.let {
                // A failed registration is only printed, and the activity goes on without the
                // callback.
                try {
                    it.registerDefaultNetworkCallback(callback)
                } catch (e: Exception) {
                    print("error: ${e.message}")
                }
            }
        }
        // The session is set up: screens continue their own setup from here.
        postSessionSetup()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A screen that is gone no longer takes the timeout.
        if (App.instance.currentActivity === this) App.instance.currentActivity = null
        networkCallback?.let { callback ->
            try {
                connectivityManager?.unregisterNetworkCallback(callback)
                // Cleared only after a successful unregister, so a throw leaves the callback in
                // place.
                networkCallback = null
            } catch (e: Exception) {
                print("error: ${e.message}")
            }
        }
    }

    final override fun onUserInteraction() {
        App.instance.resetIdleTimer()
    }

    final override fun onAction() {
        if (AppForegroundTracker.INSTANCE.isInForeground) {
            val intent = Intent(this, LoginActivity::class.java)
            TimeoutIntentConfigurer(withTimeout = true).invoke(intent)
            startActivity(intent)
        } else {
            sessionExpired = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume makes this the activity that App tracks as current.
        App.instance.currentActivity = this
        if (sessionExpired) {
            val intent = Intent(this, LoginActivity::class.java)
            TimeoutIntentConfigurer(withTimeout = true).invoke(intent)
            startActivity(intent)
            sessionExpired = false
        }
    }

    /** A hook for work that follows the session's setup; screens override it. */
    open fun postSessionSetup() {}
}
