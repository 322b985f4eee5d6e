package app.data.storage

import com.zennetra.android_app.domain.entities.registry.CurpData
import com.zennetra.android_app.domain.entities.user.UserData
import app.api.status.ApiResultCode
import com.zennetra.android_app.domain.entities.user.ProfileData
import app.remote.Milestone
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.registry.TermsWeBull
import java.util.Date

/**
 * submitPersonalDetails and submitFullRegistration take birthDate as java.util.Date, but
 * submitBusinessDetails takes it as a String, so callers convert.
 */
interface RegistrationService {
    suspend fun submitPhoneNumber(phone: String): Outcome<ProfileData>
    suspend fun checkEmailAvailable(value: String): Outcome<*>
    suspend fun getTerms(): Outcome<TermsWeBull>
    /**
     * The four name Strings come in the order first, last, secondLastName, secondName.
     * UserService.submitPersonalInfo uses a different order, so use named arguments.
     */
    suspend fun submitPersonalDetails(
        firstName: String,
        lastName: String,
        secondLastName: String,
        secondName: String?,
        birthDate: Date
    ): Outcome<*>
    suspend fun submitBusinessDetails(
        rfc: String,
        birthDate: String?,
        curp: String,
        nationalityId: String,
        usaId: String?,
        countryId: String?,
        stateId: String?,
        imx: Boolean
    ): Outcome<Pair<ApiResultCode, Any?>>
    suspend fun submitIdentityDocument(
        docType: Int,
        firstName: String,
        lastName: String,
        secondLastName: String,
        secondName: String,
        docNumber: String,
        issueDate: String
    ): Outcome<*>
    /**
     * salary is passed as a String, not a number.
     */
    suspend fun submitEmploymentInfo(
        employer: String,
        address: String,
        position: String?,
        salary: String,
        shift: String,
        proofUrl: String
    ): Outcome<CurpData>
    suspend fun submitSecurityQuestion(question: String, answer: String): Outcome<*>
    suspend fun submitSignature(signature: String): Outcome<*>
    suspend fun submitFullRegistration(
        firstName: String,
        lastName: String,
        secondLastName: String,
        secondName: String,
        email: String,
        phone: String,
        birthDate: Date,
        rfc: String,
        curp: String,
        nationalityId: String,
        countryId: String,
        imx: Boolean,
        workFlow: String
    ): Outcome<UserData>
    suspend fun acceptTerms(version: String): Outcome<*>

    /**
     * Sends a code to a new email: the address is first checked to be free, then the change is
     * requested with the caller's token (the submitSecurityQuestion call of the implementation).
     */
    suspend fun sendEmailCode(jwt: String, email: String): Outcome<*> = submitSecurityQuestion(jwt, email)

    /** Asks for the account-recovery email (the acceptTerms call of the implementation). */
    suspend fun submitEmail(email: String): Outcome<*> = acceptTerms(email)

    /** The trading broker's agreements, under the name the registry terms step fetches them by. */
    suspend fun fetchTermsWeBull(): Outcome<TermsWeBull> = getTerms()

    /**
     * Checks a 2FA phone code for the given reason, sending the session's code verifier and device
     * guid with it.
     */
    suspend fun submitVerification(
        reason: Int,
        code: String,
        countryLada: String,
        countryCode: String,
        phone: String,
        codeVerifier: String,
        guid: String
    ): Outcome<*>
}
