package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome

/**
 * Every call returns an Outcome except getDeviceId, and only getSessionActive suspends.
 */
interface SessionStatusService {
    fun getSessionToken(): Outcome<String?>
    fun getRefreshToken(): Outcome<String?>
    fun setRefreshToken(uuid: String): Outcome.Completed
    fun setSessionToken(value: String?): Outcome.Completed
    fun getSessionCache(): Outcome<String?>
    /**
     * The only suspending call here, so it needs a coroutine.
     */
    suspend fun getSessionActive(): Outcome<Boolean?>
    fun getFirstLaunch(): Outcome<Boolean?>
    fun getBiometricEnabled(): Outcome<Boolean?>
    fun getUserPhone(): Outcome<String?>
    fun setUserPhone(value: String?): Outcome.Completed
    fun getUserEmail(): Outcome<String?>
    fun setUserEmail(value: String?): Outcome.Completed
    fun setLanguage(value: String?): Outcome.Completed
    fun getLanguage(): Outcome<String?>
    /**
     * Returns the raw value rather than an Outcome, so no failure can be reported through it.
     */
    fun getDeviceId(): Outcome<String?>
    fun setDeviceId(value: String?): Outcome.Completed
    fun clearCache(): Outcome.Completed
    fun clearSession(): Outcome.Completed
    /** Whether the phone can authenticate the user by fingerprint or face, with the reason when not. */
    fun isBiometricEnabled(): Outcome<Boolean>
    /** The stored session cache as plain text, empty when none was kept. */
    fun readSessionCache(): String
}
