/*
 * Scores the answer to question 1 of the financial instruments form. The first option stores 3 on
 * the fragment, the second 2 and the third 1, and the fragment then re-evaluates the experience.
 */
package app.ui.trading

import android.widget.RadioGroup
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.TradingFinancialInstrumentsFragment

class TradingFinancialInstrumentsQuestion1Listener(private val fragment: TradingFinancialInstrumentsFragment) :
    RadioGroup.OnCheckedChangeListener {

    /**
     * Any other id, such as -1 when the group is cleared, matches no branch. In that case
     * question1 keeps its earlier score, but refreshExperience still runs.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radioButtonQuestion1_1 -> fragment.question1 = 3
            R.id.radioButtonQuestion1_2 -> fragment.question1 = 2
            R.id.radioButtonQuestion1_3 -> fragment.question1 = 1
        }
        fragment.refreshExperience()
    }

}
