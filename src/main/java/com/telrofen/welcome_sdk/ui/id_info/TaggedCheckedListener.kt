/*
 * Maps a radio-group check change to a screen action: kind 0 hands it to IdInfoActivity's static
 * handler, and any other kind scores an answer on a TradingFinancialInstrumentsFragment and then
 * refreshes it.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.widget.RadioGroup
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.TradingFinancialInstrumentsFragment

/** Checked-change listener whose action is chosen by [kind]. */
class TaggedCheckedListener(
    val kind: Int,
    val target: Any,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (kind) {
            0 -> {
                val act = target as IdInfoActivity
                IdInfoActivity.handleCheckedChange(act, group, checkedId)
            }
            else -> {
                val fragment = target as TradingFinancialInstrumentsFragment
                when (checkedId) {
                    // Scores run in reverse of option order, so option_1 sets 3 and option_3 sets
                    // 1; any other id keeps question3 as it was but still triggers the refresh.
                    R.id.option_1 -> fragment.question3 = 3
                    R.id.option_2 -> fragment.question3 = 2
                    R.id.option_3 -> fragment.question3 = 1
                    else -> {}
                }
                fragment.refreshExperience()
            }
        }
    }
}
