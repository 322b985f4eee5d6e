/*
 * Writes the two flags fixed at construction into each Intent it receives, under the keys
 * isNewUser and isFromHome.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import android.content.Intent

class IntentExtrasSetter(private val isNewUser: Boolean, private val isFromHome: Boolean) : (Intent) -> Unit {
    override fun invoke(element: Intent) {
        element.putExtra("isNewUser", isNewUser)
        element.putExtra("isFromHome", isFromHome)
    }
}
