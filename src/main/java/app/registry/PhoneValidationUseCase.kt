/*
 * Strips a leading plus from the country's lada and passes the result with the phone number to the
 * profile store's setFullName. It then returns the result of applying toOutcome to 0 with a fixed
 * message.
 */
package app.registry

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.domain.entities.authentication.VerificationType
import com.zennetra.android_app.utils.toOutcome
import app.data.storage.UserProfileService
import app.data.storage.VerificationService

class PhoneValidationUseCase(
    private val store: UserProfileService,
    private val verifier: VerificationService
) {
    fun validatePhone(
        phone: String,
        country: PhoneCountry?,
        channel: VerificationType
    ): Outcome<Int> {
        // A null country or null lada gives an empty prefix, and "+52" becomes "52".
        val lada = country?.lada?.let {
            var l = it
            if (l.startsWith("+")) {
                l = l.removePrefix("+")
            }
            l
        } ?: ""
        store.setFullName(lada, phone)
        return 0.toOutcome("El n\u00famero es inv\u00e1lido")
    }
}
