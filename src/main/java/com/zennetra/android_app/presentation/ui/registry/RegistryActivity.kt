/*
 * Hosts the registration flow. On create it enables the back-button toolbar, attaches a
 * navigation-destination listener through ActivityHooks, logs parts of an incoming VIEW deep link
 * and starts watching the default network. When that network is lost, the shared Wi-Fi-off dialog
 * is shown; when one becomes available, the dialog is dismissed and the manager's references are
 * cleared. The callback is registered in onCreate and unregistered in onDestroy, which then sets
 * the field to null so a second unregister is skipped.
 */
package com.zennetra.android_app.presentation.ui.registry

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.util.Log
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseActivity
import app.ui.binding.ImageBindingBase as ActivityRegistryBinding
import app.registry.handlers.RegistryNavDestinationListener
import hooks.ActivityHooks
import app.ui.WifiOffDialogManager

class RegistryActivity : BaseActivity<ActivityRegistryBinding>(R.layout.activity_registry) {
    private var networkCallback: NetworkMonitorCallback? = NetworkMonitorCallback()  // To manage network callback

    private var connectivityManager: ConnectivityManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarDefaults(showBackButton = true)


        ActivityHooks.from(this)
            .register(RegistryNavDestinationListener(this))

        val intent: Intent = intent
        val action = intent.action
        val data = intent.data

        // Only VIEW intents that carry a URI are logged; missing query parameters print as the
        // text "null".
        if (Intent.ACTION_VIEW == action && data != null) {
            Log.e("Value2->", "" + data.authority)
            Log.e("Value5->", "" + data.getQueryParameter("shortlink"))
            Log.e("Value7->", "" + data.getQueryParameter("deep_link_value"))
        }

        binding.imageView.setOnClickListener {

            // Routing through the dispatcher lets any registered back callbacks run, the same as a
            // system back press.
            onBackPressedDispatcher.onBackPressed()
        }





        connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?


        networkCallback?.let { networkCallback ->
            connectivityManager?.let { connectivityManager ->
                try {
                    // A failed registration is caught and printed, so the screen still opens
                    // without network monitoring.
                    connectivityManager.registerDefaultNetworkCallback(networkCallback)
                } catch (e: Exception) {
                    System.out.print("error: ${e.message}")
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        networkCallback?.let { networkCallback ->
            try {
                connectivityManager?.unregisterNetworkCallback(networkCallback)
                this@RegistryActivity.networkCallback = null
            } catch (e: Exception) {
                System.out.print("error: ${e.message}")
            }

        }

    }

    inner class NetworkMonitorCallback : ConnectivityManager.NetworkCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)

            // Network callbacks arrive off the main thread, so dialog work is posted to the UI
            // thread.
            runOnUiThread {
            WifiOffDialogManager.wifiOffDialog?.dismissAllowingStateLoss()
            WifiOffDialogManager.wifiOffDialog = null
            WifiOffDialogManager.onDismissCallback = null
            }
        }
        override fun onLost(network: Network) {
            super.onLost(network)
            runOnUiThread { WifiOffDialogManager.show(this@RegistryActivity.supportFragmentManager,false) }
        }

    }
}
