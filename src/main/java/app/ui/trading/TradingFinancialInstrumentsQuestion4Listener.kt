/*
 * Turns the choice for question 4 into a score on the fragment, where the first option is worth 3,
 * the second 2 and the third 1, and triggers the fragment's experience refresh after each change.
 */
package app.ui.trading

import android.widget.RadioGroup
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.TradingFinancialInstrumentsFragment

class TradingFinancialInstrumentsQuestion4Listener(private val fragment: TradingFinancialInstrumentsFragment) :
    RadioGroup.OnCheckedChangeListener {

    /**
     * Ids other than the three listed, including -1 from a cleared group, keep the previous
     * question4 value, and the refresh runs anyway.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radioButtonQuestion4_1 -> fragment.question4 = 3
            R.id.radioButtonQuestion4_2 -> fragment.question4 = 2
            R.id.radioButtonQuestion4_3 -> fragment.question4 = 1
        }
        fragment.refreshExperience()
    }

}
