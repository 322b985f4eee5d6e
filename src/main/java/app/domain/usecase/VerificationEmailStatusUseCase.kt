/*
 * Calls submitDocuments, passes setDataSharing true only when the result's value is exactly true,
 * then returns that result unchanged.
 */
package app.domain.usecase

import com.zennetra.android_app.domain.entities.Outcome
import app.data.storage.UserService

class VerificationEmailStatusUseCase(private val app: UserService) {

    suspend operator fun invoke(): Outcome<Boolean> {
        val result = app.submitDocuments()
        val enabled = result.value == true
        app.setDataSharing(enabled)
        return result
    }

}
