/*
 * Starts AccountBeneficiariesEditActivity for a given beneficiary through the fragment's
 * activityLauncher, so any result comes back to that launcher. BeneficiaryEditExtras fills the
 * intent inside apply before launch is called.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

import android.content.Intent
import beneficiary.BeneficiaryAdapter
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData

class BeneficiaryEditLauncher(
    val fragment: AccountBeneficiariesFragment,
    val adapter: BeneficiaryAdapter
) : Function2<Int, GetAllBeneficiaryData, Unit> {

    override fun invoke(position: Int, beneficiary: GetAllBeneficiaryData) {
        fragment.activityLauncher.launch(
            Intent(fragment.requireContext(), AccountBeneficiariesEditActivity::class.java).apply {
                BeneficiaryEditExtras(position, beneficiary, adapter).invoke(this)
            }
        )
    }
}
