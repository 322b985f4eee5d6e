package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.PhoneCountry
import com.zennetra.android_app.domain.entities.authentication.VerificationType

interface VerificationService {
    /**
     * Both contacts are nullable, and the signature does not say which one callers must supply.
     */
    suspend fun requestVerificationCode(phone: String?, email: String?): Outcome<String>
    suspend fun findPhoneNumber(phone: String): Outcome<*>
    suspend fun verifyCode(
        verificationId: String,
        value: String,
        channel: String,
        type: VerificationType
    ): Outcome<Int>
    /**
     * Takes the id as a non-null Int, while verifyCode takes its verification id as a nullable
     * String.
     */
    suspend fun submitVerification(
        id: Int,
        code: String,
        type: String,
        phone: String,
        email: String
    ): Outcome<*>

    suspend fun confirmVerification(): Outcome<List<PhoneCountry>?>

    /** Asks for a new code by SMS or call; the answer is the request's id. */
    suspend fun requestNewCode(
        countryCode: String,
        countryIso: String,
        phone: String,
        type: VerificationType
    ): Outcome<Int> = verifyCode(countryCode, countryIso, phone, type)

    /** Whether the number may go on (the backend answers "continuar"); see findPhoneNumber. */
    suspend fun checkPhone(phone: String): Outcome<*> = findPhoneNumber(phone)
    /** Sends a verification code by SMS to the phone number (lada and number). */
    suspend fun sendPhoneCode(phone: String): Outcome<String> = requestVerificationCode(phone, null)
}
