/*
 * Declares what a screen exposes: its context, screen dimensions and density, closing itself, and
 * no-network messages.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context

interface BaseView {
    val context: Context
    val screenWidth: Int
    val screenHeight: Int
    val screenDensity: Float
    fun closeScreen()
    fun showNoNetworkMessage()

    fun showNoNetworkMessage(
            callback: (() -> Unit)? = null
    )
}
