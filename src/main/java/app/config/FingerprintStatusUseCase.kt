/*
 * Combines two stored flags into one fingerprint status, reading each flag's current value
 * synchronously.
 */
package app.config

import com.zennetra.android_app.domain.entities.Outcome
import app.data.storage.SessionStatusService
import app.data.storage.UserService

class FingerprintStatusUseCase(
    @JvmField val settings: SessionStatusService,
    @JvmField val fingerprintRepository: UserService
) {

    fun getFingerprintStatus(): Outcome.Success<Boolean> {
        // A null stored value counts as false, so the result is true only when both flags are
        // true, and it is always wrapped in Success.
        val isFingerPrintCapable = settings.isBiometricEnabled().value ?: false
        val isFingerPrintEnabled = fingerprintRepository.isOptedOut().value ?: false
        println("Fingerprint capable: $isFingerPrintCapable, enabled: $isFingerPrintEnabled")
        return Outcome.Success(isFingerPrintCapable && isFingerPrintEnabled)
    }
}
