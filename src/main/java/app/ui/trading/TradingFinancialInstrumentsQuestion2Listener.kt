/*
 * Scores the answer to question 2 on the fragment in reverse option order, for example
 * radioButtonQuestion2_2 gives 2 and radioButtonQuestion2_3 gives 1, then asks the fragment to
 * recompute the experience.
 */
package app.ui.trading

import android.widget.RadioGroup
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.TradingFinancialInstrumentsFragment

class TradingFinancialInstrumentsQuestion2Listener(private val fragment: TradingFinancialInstrumentsFragment) :
    RadioGroup.OnCheckedChangeListener {

    /**
     * An unmatched id leaves question2 as it was, while refreshExperience is still called with the
     * current scores.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radioButtonQuestion2_1 -> fragment.question2 = 3
            R.id.radioButtonQuestion2_2 -> fragment.question2 = 2
            R.id.radioButtonQuestion2_3 -> fragment.question2 = 1
        }
        fragment.refreshExperience()
    }

}
