/*
 * Shows a non-cancelable error alert about account linking as soon as the screen is created, under
 * a toolbar with a back button. The message comes from the "MESSAGE" intent extra, and the OK
 * button runs NoOpAction.
 */
package com.zennetra.android_app.presentation.ui.login

import android.os.Bundle
import androidx.core.os.bundleOf
import app.ui.binding.PlainBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseActivity
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.NoOpAction

class LinkAccountActivity : BaseActivity<PlainBinding>(
    R.layout.activity_linkaccount
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarDefaults(showBackButton = true)

        // Falls back to the linking error string when the intent or the extra is null.
        val msg = intent?.getStringExtra("MESSAGE") ?: getString(R.string.txt_label_error_linkaccount)

        val type = SimpleAlertDialog.AlertType.ERROR
        val action = NoOpAction
        // SimpleAlertDialog takes its title, cancelable flag, message, button label and alert type
        // from this bundle.
        val bundle = bundleOf()
        val title: String? = getString(com.hbisoft.hbrecorder.R.string.app_name)
        if (title != null) {
            bundle.putString("title", title)
        }
        bundle.putBoolean("cancelable", false)
        bundle.putString("message", msg)
        bundle.putString("primary", getString(R.string.lbl_ok))
        bundle.putSerializable("type", type)
        val dialog = SimpleAlertDialog()
        dialog.arguments = bundle
        dialog.primaryButtonCallback = action
        // The fixed tag identifies the dialog inside supportFragmentManager.
        dialog.show(supportFragmentManager, "simple_accept_dialog")
    }
}
