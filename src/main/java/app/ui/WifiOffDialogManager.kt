package app.ui

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.zennetra.android_app.presentation.ui.inside.WifiOffFragment

/**
 * Gestionnaire global pour les dialogs "Wifi off" : un seul dialog à la fois.
 */
object WifiOffDialogManager {

    var wifiOffDialog: WifiOffFragment? = null
    var onDismissCallback: (() -> Unit)? = null

    /** [wifiOffDialog] under the name the discover screen uses. */
    var dialog: WifiOffFragment?
        get() = wifiOffDialog
        set(value) {
            wifiOffDialog = value
        }

    /**
     * Any previous dialog is dismissed first, so at most one is referenced.
     * dismissAllowingStateLoss avoids throwing after state is saved.
     */
    fun show(fragmentManager: FragmentManager, isSyleno: Boolean) {
        wifiOffDialog?.dismissAllowingStateLoss()
        wifiOffDialog = null
        onDismissCallback = null

        // show commits a transaction and can throw once the FragmentManager has saved state.
        // wifiOffDialog then stays null.
        try {
            val dialog = WifiOffFragment().apply {
                arguments = Bundle().apply { putBoolean("is_syleno", isSyleno) }
            }
            dialog.show(fragmentManager, "wifi_off_dialog")
            dialog.retryCallback = WifiOffCallback
            wifiOffDialog = dialog
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Relaie l'appel vers le callback enregistré. */
    object WifiOffCallback : () -> Unit {
        /**
         * Does nothing while no callback is registered.
         */
        override fun invoke() {
            onDismissCallback?.invoke()
        }
    }
}
