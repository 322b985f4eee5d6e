/*
 * Declares one suspend call that fetches every beneficiary, wrapped in an Outcome.
 */
package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.GetAllBeneficiaryData

interface BeneficiaryService {
    suspend fun getBeneficiaries(): Outcome<List<GetAllBeneficiaryData>>
}
