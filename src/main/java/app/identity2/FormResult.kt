/*
 * Lists the outcomes that form screens observe through resultState, mostly as success and failure
 * pairs per request. Because the class is sealed, a when over it can cover every case without an
 * else branch.
 */
package app.identity2

import com.zennetra.android_app.domain.entities.user.GetCountries
import com.zennetra.android_app.domain.entities.user.GetRegimes
import com.zennetra.android_app.domain.entities.user.TaxInfo

sealed class FormResult{

    object OnSuccessProof : FormResult()
    /**
     * Posted when the address upload returns the manual proof status, in place of OnSuccessProof.
     */
    object OnSuccessManualProof : FormResult()

    data class OnFailProof(val message: String): FormResult()
    object OnSuccessUnit : FormResult()

    data class OnFailValidation(val message: String): FormResult()
    data class OnSuccessRegimes(val result: GetRegimes): FormResult()
    data class OnFailRegimes(val message: String): FormResult()
    data class OnSuccessCountries(val result: GetCountries): FormResult()
    data class OnFailCountries(val message: String): FormResult()

    object OnSuccessReset : FormResult()

    data class OnFailTaxInformation(val message: String): FormResult()
    data class OnSuccessTaxInfo(val result: TaxInfo): FormResult()
    data class OnFailTaxInfo(val message: String): FormResult()
}
