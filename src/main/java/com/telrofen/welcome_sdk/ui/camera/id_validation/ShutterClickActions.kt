package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.content.Intent
import android.view.View
import app.trading.chart.CompanyChartController
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.presentation.ui.login.ForgotPasswordActivity
import com.zennetra.android_app.presentation.ui.login.LoginActivity
import com.zennetra.android_app.presentation.ui.trading.PortfolioActivity
import timber.log.Timber

/** Click lambda group: `id` picks the action, `target` is the screen it acts on. */
class ShutterClickActions(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            0 -> ValidationActivity.forwardViewClick(target as ValidationActivity, v)
            // The login screen's second button opens password recovery (nothing else starts
            // ForgotPasswordActivity).
            10 -> {
                val activity = target as LoginActivity
                activity.startActivity(Intent(activity, ForgotPasswordActivity::class.java))
            }
            // The period views carry their Period as tag.
            12 -> (target as CompanyChartController).setPeriod(v.tag as Period, true)
            13 -> (target as PortfolioActivity).portfolioViewModel.requestRecurrentTransactionsPage()
            // RegistryPersonalDataFragment's next (11): the tree keeps no trace of the body, so
            // the click is only logged.
            else -> Timber.w("click %d on %s has no recovered action", id, target)
        }
    }
}
