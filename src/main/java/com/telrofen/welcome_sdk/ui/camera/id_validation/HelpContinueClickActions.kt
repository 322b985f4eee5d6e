package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.view.View
import app.finance.ChartType
import app.trading.chart.CompanyChartController
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.login.AuthResultHandler
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.utils.AndroidUiUtils
import com.zennetra.android_app.utils.BiometricPasswordHelper
import com.zennetra.android_app.utils.showSimpleAcceptDialogDefaults
import com.zennetra.android_app.presentation.ui.movements.syleno.dialog.BalanceSylenoBottomSheet
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiarySuccessFragment

/** Click lambda group: `id` picks the action, `target` is the screen it acts on. */
class HelpContinueClickActions(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> (target as ValidationActivity).onBtnHelpContinue()
            // The login screen's fingerprint icon: with a network, the biometric prompt, whose
            // result logs in (AuthResultHandler); without one, a notice.
            7 -> {
                val activity = target as LoginActivity
                if (AndroidUiUtils.isNetworkAvailable(activity)) {
                    BiometricPasswordHelper.showBiometricPrompt(
                        activity,
                        activity.getString(R.string.txt_title_getinto),
                        activity.getString(R.string.txt_subtitle_getinto),
                        activity.getString(R.string.txt_label_use_pass),
                        AuthResultHandler(activity)
                    )
                } else {
                    activity.showSimpleAcceptDialogDefaults(messageRes = R.string.txt_label_fingerprint_needs_network)
                }
            }
            // Switches between the line and the candle chart. The icon always shows the type
            // that is not on screen.
            9 -> {
                val controller = target as CompanyChartController
                val shown = controller.chartType
                controller.chartType = if (shown == ChartType.LINEAR) ChartType.CANDLESTICKS else ChartType.LINEAR
                controller.chartBinding.trendIcon.setImageResource(shown.iconId)
                controller.setPeriod(controller.period, false)
            }
            // The success screen has no way back, so its button closes the flow.
            13 -> (target as BeneficiarySuccessFragment).requireActivity().finish()
            // The fourth label flips the sheet's selected option (its SelectedListener's change).
            else -> (target as BalanceSylenoBottomSheet).binding.let { it.setSelected(!it.selected) }
        }
    }
}
