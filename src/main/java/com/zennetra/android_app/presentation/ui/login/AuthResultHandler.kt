/*
 * Handles the result of an authentication attempt for LoginActivity. On success it logs in through
 * the activity's view model; otherwise it shows an error dialog whose text depends on whether the
 * user was being reauthenticated.
 */
package com.zennetra.android_app.presentation.ui.login

import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showAlertDialogDefaults
import com.zennetra.android_app.R

class AuthResultHandler(private val activity: LoginActivity) : Function2<Boolean, Boolean, Unit> {

    override fun invoke(success: Boolean, reauthenticateUser: Boolean) {
        if (success) {
            activity.apply {
                val token = getString(R.string.clevertap_account_id)
                val context = App.getInstance()
                val versionName: String? = context.packageManager.getPackageInfo(context.packageName, 0).versionName
                // Username and password go in as null. The token is read from a string resource,
                // and the installed app's version name, which may be null, is passed along with
                // it.
                viewModel.login(null, null, true, token, true, versionName)
            }
        } else if (!success) {
            if (reauthenticateUser) {
                val errorMessage = activity.getString(R.string.login_error_password)
                activity.showAlertDialogDefaults(errorMessage, SimpleAlertDialog.AlertType.ERROR)
            } else {
                val errorMessage = activity.getString(R.string.txt_label_error_fingerprint)
                activity.showAlertDialogDefaults(errorMessage, SimpleAlertDialog.AlertType.ERROR)
            }
        }
    }

}
