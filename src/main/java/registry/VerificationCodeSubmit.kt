package registry

import app.data.storage.VerificationService
import com.zennetra.android_app.domain.entities.Outcome

/**
 * The registry's form of [VerificationService.submitVerification]: the code type comes first,
 * then the code and the three values that go with it, in the same order.
 */
suspend fun VerificationService.submitCode(type: Int, code: String, token: String, countryIso: String, phoneNumber: String): Outcome<*> =
    submitVerification(type, code, token, countryIso, phoneNumber)
