/*
 * Final step of phone linking, built on BasePhoneVerificationFragment. The base gets its subtitle,
 * attempts, phone and country values from this fragment's navigation arguments. Once the PIN is
 * submitted, submitPin logs an analytics event and shows a non-cancelable confirmation alert, and
 * its OK button finishes the hosting activity.
 */
package com.zennetra.android_app.presentation.ui.login

import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import app.linkaccount.navigation.LinkAccountPhoneVerificationFragmentArgs
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BasePhoneVerificationFragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.login.ResetCodeValidator

class LinkAccountPhoneVerificationFragment : BasePhoneVerificationFragment() {

    private val navArgs by navArgs<LinkAccountPhoneVerificationFragmentArgs>()
    private val validator: ResetCodeValidator by viewModel()
    override fun getViewModel(): ResetCodeValidator = validator

    override fun getSubtitleArg() = navArgs.phone
    override fun getInitialAttempts() = navArgs.codeId
    override fun getPhoneNumber() = navArgs.countryCode
    override fun getCountryCode() = navArgs.countryIso

    override fun submitPin() {
        // The same string is both the event name and its single parameter key, and the parameter's
        // value is "confirmado".
        val output = "Vinculaci\u00f3n_celular"
        val params = hashMapOf(output to "confirmado")
        analytics.logEvent(output, params)
        val msg = getString(R.string.txt_lable_phonelinked)

        val type = SimpleAlertDialog.AlertType.WITHOUT_ICON
        // The trailing Unit fixes the lambda's return type, and finish is skipped if the fragment
        // is detached.
        val action = { activity?.finish(); Unit }
        val context = requireContext()
        val bundle = bundleOf()
        val title: String? = context.getString(com.hbisoft.hbrecorder.R.string.app_name)
        if (title != null) {
            bundle.putString("title", title)
        }
        bundle.putBoolean("cancelable", false)
        bundle.putString("message", msg)
        bundle.putString("primary", context.getString(R.string.lbl_ok))
        bundle.putSerializable("type", type)
        val dialog = SimpleAlertDialog()
        dialog.arguments = bundle
        dialog.primaryButtonCallback = action
        // Uses childFragmentManager, so this fragment manages the dialog.
        dialog.show(childFragmentManager, "simple_accept_dialog")
    }
}
