/*
 * Routes a compound button's checked change by id. Id 0 hands the button and its new state to
 * UserConsentActivity's static handler. Any other id treats the target as a ConfigurationFragment,
 * stores the state through its view model, and shows an info dialog only when the button becomes
 * checked.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.widget.CompoundButton
import com.zennetra.android_app.presentation.ui.configuration.ConfigurationFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog

/**
 * Checked-change listener shared by several screens; [id] selects the handler for [target].
 */
class CheckedChangeHandler(
    @JvmField val id: Int,
    @JvmField val target: Any
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (this.id) {
            0 -> UserConsentActivity.handleCheckedChange(
                this.target as UserConsentActivity,
                buttonView,
                isChecked
            )
            else -> {
                // The cast of target must match the id chosen at construction; pairing a non-zero
                // id with any other target throws ClassCastException here.
                val fragment = this.target as ConfigurationFragment
                fragment.viewModel.setTouchIdEnabled(isChecked)
                if (isChecked) {
                    showResourceAcceptDialog(fragment, 2132019229, SimpleAlertDialog.AlertType2.INFO)
                }
            }
        }
    }

}
