/*
 * Maps the checked option of question 6 to a score on the fragment, for example
 * radioButtonQuestion6_1 gives 3, and then recomputes the experience through the fragment.
 */
package app.ui.trading

import android.widget.RadioGroup
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.TradingFinancialInstrumentsFragment

class TradingFinancialInstrumentsQuestion6Listener(private val fragment: TradingFinancialInstrumentsFragment) :
    RadioGroup.OnCheckedChangeListener {

    /**
     * When no branch matches, for example -1 after clearing the group, question6 is left
     * untouched, and refreshExperience runs regardless.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.radioButtonQuestion6_1 -> fragment.question6 = 3
            R.id.radioButtonQuestion6_2 -> fragment.question6 = 2
            R.id.radioButtonQuestion6_3 -> fragment.question6 = 1
        }
        fragment.refreshExperience()
    }

}
