/*
 * Reacts to a pair whose first value must be at least 1 and whose second is an adapter position. A
 * first value below 1 changes nothing.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

import beneficiary.BeneficiaryAdapter
import com.zennetra.android_app.presentation.ui.syleno.AccountMenuActivity

class BeneficiarySelectionHandler(
    val fragment: AccountBeneficiariesFragment,
    val adapter: BeneficiaryAdapter
) : Function1<Pair<Int, Int>, Unit> {

    override fun invoke(state: Pair<Int, Int>) {
        if (state.first >= 1) {
            fragment.hasChanges = true
            // For example, rows totalling 70 give a title of 30%.
            val remaining = 100 - adapter.totalPercentage()
            fragment.binding.setTitle(remaining.toString() + "%")
            adapter.getItem(state.second)?.let { beneficiary ->
                val activity = fragment.requireActivity()
                (activity as AccountMenuActivity).beneficiaries[beneficiary.key!!] = beneficiary
                fragment.updateSubmitButton()
                adapter.refreshAddVisibility()
            }
        }
    }
}
