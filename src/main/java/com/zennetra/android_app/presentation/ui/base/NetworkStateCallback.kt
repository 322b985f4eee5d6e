/*
 * Network callback whose availability and loss handlers only run the default behavior; the session
 * activity registers it.
 */
package com.zennetra.android_app.presentation.ui.base

import android.net.ConnectivityManager
import android.net.Network

class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
    }
}
