/*
 * Used by BeneficiaryEditLauncher, this fills an edit Intent with the row position, the
 * beneficiary and usedPercent. usedPercent is the adapter's percentage total over every row except
 * this position.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

import android.content.Intent
import beneficiary.BeneficiaryAdapter
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData

class BeneficiaryEditExtras(
    val position: Int,
    val beneficiary: GetAllBeneficiaryData,
    val adapter: BeneficiaryAdapter
) : Function1<Intent, Unit> {

    override fun invoke(intent: Intent) {
        intent.putExtra("position", position)
        intent.putExtra("beneficiary", beneficiary)
        val usedPercent = adapter.sumPercentagesExcept(position)
        intent.putExtra("usedPercent", usedPercent)
    }
}
