package com.telrofen.welcome_sdk.ui.tutorial

import android.view.View
import com.zennetra.android_app.presentation.views.CustomAlertdialogActivity
import timber.log.Timber

/** Click lambda group: `a` picks the action, `b` is the screen it acts on. */
class c_2(@JvmField val a: Int, @JvmField val b: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (a) {
            // The alert screen's only button closes it.
            12 -> (b as CustomAlertdialogActivity).finish()
            // TransferCacaoActivity's counter text (9) and MigrationAddressPlacesFormFragment's
            // confirm (11): the tree keeps no trace of these bodies, so the click is only logged.
            else -> Timber.w("click %d on %s has no recovered action", a, b)
        }
    }
}
