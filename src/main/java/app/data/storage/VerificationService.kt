package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.authentication.VerificationType

interface VerificationService {
    /**
     * Both contacts are nullable, and the signature does not say which one callers must supply.
     */
    suspend fun requestVerificationCode(phone: String?, email: String?): Outcome<String>
    suspend fun resendVerificationCode(phone: String?): Outcome<*>
    suspend fun verifyCode(
        verificationId: String?,
        value: String?,
        channel: String?,
        type: VerificationType
    ): Outcome<Int>
    /**
     * Takes the id as a non-null Int, while verifyCode takes its verification id as a nullable
     * String.
     */
    suspend fun submitVerification(
        id: Int,
        code: String?,
        type: String?,
        phone: String?,
        email: String?
    ): Outcome<*>

    suspend fun confirmVerification(): Outcome<*>
}
