/*
 * Scores question 7 of the financial instruments form: the first option gives 3, the second 2 and
 * the third 1, stored on the fragment before it refreshes the experience.
 */
package app.ui.trading

import android.widget.RadioGroup
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.TradingFinancialInstrumentsFragment

class TradingFinancialInstrumentsQuestion7Listener(private val fragment: TradingFinancialInstrumentsFragment) :
    RadioGroup.OnCheckedChangeListener {

    /**
     * Any id outside these three branches leaves question7 as it was. The refresh still runs, so
     * the fragment recomputes from its current answers.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radioButtonQuestion7_1 -> fragment.question7 = 3
            R.id.radioButtonQuestion7_2 -> fragment.question7 = 2
            R.id.radioButtonQuestion7_3 -> fragment.question7 = 1
        }
        fragment.refreshExperience()
    }

}
