package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.view.View
import app.finance.ChartType
import app.trading.chart.CompanyChartController
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.presentation.ui.movements.syleno.dialog.BalanceSylenoBottomSheet
import com.zennetra.android_app.presentation.ui.syleno.configs.beneficiary.BeneficiarySuccessFragment

/** Click lambda group: `a` picks the action, `b` is the screen it acts on. */
class i_2(@JvmField val a: Int, @JvmField val b: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (a) {
            0 -> (b as ValidationActivity).onBtnHelpContinue()
            // Clears the remembered user, so the login screen asks for an email again.
            7 -> (b as LoginActivity).viewModel.usernameError.value = null
            // Switches between the line and the candle chart. The icon always shows the type
            // that is not on screen.
            9 -> {
                val controller = b as CompanyChartController
                val shown = controller.chartType
                controller.chartType = if (shown == ChartType.LINEAR) ChartType.CANDLESTICKS else ChartType.LINEAR
                controller.chartBinding.trendIcon.setImageResource(shown.iconId)
                controller.setPeriod(controller.period, false)
            }
            // The success screen has no way back, so its button closes the flow.
            13 -> (b as BeneficiarySuccessFragment).requireActivity().finish()
            // The fourth label flips the sheet's selected option (its SelectedListener's change).
            else -> (b as BalanceSylenoBottomSheet).binding.let { it.setSelected(!it.selected) }
        }
    }
}
