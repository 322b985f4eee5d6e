package com.google.android.material.textfield

import android.view.View
import app.trading.chart.CompanyChartPresenter
import com.zennetra.android_app.domain.entities.Period
import timber.log.Timber

/** Click lambda group: `a` picks the action, `b` is the screen it acts on. */
class c_2(@JvmField val a: Int, @JvmField val b: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        when (a) {
            // The period views carry their Period as tag.
            10 -> (b as CompanyChartPresenter).selectPeriod(v.tag as Period, true)
            // MovementDetailsFragment's text (6) and TradingFinancialInstrumentsFragment's action
            // button (12): the tree keeps no trace of these bodies, so the click is only logged.
            else -> Timber.w("click %d on %s has no recovered action", a, b)
        }
    }
}
