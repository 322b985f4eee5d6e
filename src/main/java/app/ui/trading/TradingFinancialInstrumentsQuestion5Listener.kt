/*
 * Scores the answer to question 5 of the financial instruments form by setting 3, 2 or 1 for the
 * first, second or third option, then asks the fragment to re-evaluate experience.
 */
package app.ui.trading

import android.widget.RadioGroup
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.TradingFinancialInstrumentsFragment

class TradingFinancialInstrumentsQuestion5Listener(private val fragment: TradingFinancialInstrumentsFragment) :
    RadioGroup.OnCheckedChangeListener {

    /**
     * Unknown ids change nothing, so question5 keeps its last score, yet refreshExperience is
     * still called after every check change.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radioButtonQuestion5_1 -> fragment.question5 = 3
            R.id.radioButtonQuestion5_2 -> fragment.question5 = 2
            R.id.radioButtonQuestion5_3 -> fragment.question5 = 1
        }
        fragment.refreshExperience()
    }

}
