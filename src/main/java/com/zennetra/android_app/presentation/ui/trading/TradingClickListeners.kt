package com.zennetra.android_app.presentation.ui.trading

import android.view.View
import app.trading.chart.CompanyChartPresenter
import com.zennetra.android_app.domain.entities.Period
import timber.log.Timber

/** Click lambda group: `id` picks the action, `target` is the screen it acts on. */
class TradingClickListeners(@JvmField val id: Int, @JvmField val target: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {
            // The period views carry their Period as tag.
            10 -> (target as CompanyChartPresenter).selectPeriod(v.tag as Period, true)
            // MovementDetailsFragment's text (6) and TradingFinancialInstrumentsFragment's action
            // button (12): the tree keeps no trace of these bodies, so the click is only logged.
            else -> Timber.w("click %d on %s has no recovered action", id, target)
        }
    }
}
