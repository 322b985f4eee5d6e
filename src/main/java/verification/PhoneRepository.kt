package verification

import app.data.storage.SessionStatusService
import app.data.storage.VerificationService
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry

/**
 * The countries a phone number can be verified in, with their dialling codes and lengths. The
 * verification service fetches the catalog; the session is kept for the screens that need it.
 */
class PhoneRepository(
    private val verificationService: VerificationService,
    val session: SessionStatusService
) {

    /** Fetches the phone country catalog; a missing list is an error. */
    suspend fun loadCountries(): Outcome<List<PhoneCountry>> =
        when (val outcome = verificationService.confirmVerification()) {
            is Outcome.Success -> outcome.data?.let { Outcome.Success(it) } ?: Outcome.Error("Sin datos")
            is Outcome.Error -> outcome
            Outcome.Completed -> Outcome.Error("Sin datos")
        }

    /** The same catalog, for the screens that pick a dialling code. */
    suspend fun getCountryCodes(): Outcome<List<PhoneCountry>> = loadCountries()
}
