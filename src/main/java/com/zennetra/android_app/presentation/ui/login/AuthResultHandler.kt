package com.zennetra.android_app.presentation.ui.login

import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showAlertDialogDefaults

/**
 * Receives (success, reauthenticateUser). On success it logs in again with null credentials, a
 * token string and the installed versionName. On failure the message depends on
 * reauthenticateUser.
 */
class AuthResultHandler(private val activity: LoginActivity) : Function2<Boolean, Boolean, Unit> {

    override fun invoke(success: Boolean, reauthenticateUser: Boolean) {
        if (success) {
            activity.apply {
                val token = getString(2132017279)
                val context = App.getInstance()
                val versionName: String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                viewModel.login(null, null, true, token, true, versionName)
            }
        } else if (!success) {
            if (reauthenticateUser) {
                val errorMessage = activity.getString(2132019194)
                activity.showAlertDialogDefaults(errorMessage, SimpleAlertDialog.AlertType.ERROR)
            } else {
                val errorMessage = activity.getString(2132019196)
                activity.showAlertDialogDefaults(errorMessage, SimpleAlertDialog.AlertType.ERROR)
            }
        }
    }

}
