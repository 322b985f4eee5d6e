/*
 * Implements SessionStatusService over two AES-encrypted preference stores plus two device checks.
 * Getters decrypt one string from a key in deviceStore or welcomeStore and wrap it in an Outcome.
 * Setters encrypt a value, write it and then notify that key's listeners. The method names map to
 * keys with different names, for example getUserPhone to deviceKey, getUserEmail to deviceModel,
 * getDeviceId to pushNotificationToken, getLanguage to deviceName and getSessionToken to
 * versionApp. checkSessionActive asks the Play app update service whether an update exists,
 * isBiometricEnabled asks BiometricManager whether the device can authenticate, and the last four
 * overrides delegate to helpers in this class.
 */
package app.remote

import android.content.Context
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.core.content.edit
import app.data.storage.SessionStatusService
import app.prefs.GlobalConfigStore
import app.prefs.LocalConfigStore
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.UpdateAvailability
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.asOutcome
import com.zennetra.android_app.utils.readGlobal
import com.skydoves.preferenceroom.AESEncryption
import kotlinx.coroutines.tasks.await

internal class PrefsConfigurationRepository(private val deviceStore: LocalConfigStore, private val welcomeStore: GlobalConfigStore, private val context: Context,
) : SessionStatusService {
    /**
     * Reads the deviceKey entry that setUserPhone writes; when nothing is stored, decrypt gets
     * null as its default and asOutcome receives the 'Device Key no generado' message.
     */
    override fun getUserPhone(): Outcome<String> =
        AESEncryption.decrypt(deviceStore.preferences.getString("deviceKey", null), null, "YOUR_PREFS_ENCRYPTION_KEY")
            .asOutcome("Device Key no generado")

    /**
     * deviceKey.toString() turns a null argument into the text "null", so a later getUserPhone
     * returns that text, not the missing-value message.
     */
    override fun setUserPhone(deviceKey: String?): Outcome.Completed {
        deviceStore.preferences.edit {
            putString(
                "deviceKey", AESEncryption.encrypt(deviceKey.toString(), "YOUR_PREFS_ENCRYPTION_KEY")
            )
        }
        deviceStore.deviceKeyListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun getUserEmail(): Outcome<String> =
        AESEncryption.decrypt(deviceStore.preferences.getString("deviceModel", null), null, "YOUR_PREFS_ENCRYPTION_KEY")
            .asOutcome("deviceModel no generado")

    /**
     * Unlike setUserPhone, deviceModel is passed without toString, so a null argument reaches
     * encrypt as null; getUserEmail reads this same key.
     */
    override fun setUserEmail(deviceModel: String?): Outcome.Completed {
        deviceStore.preferences.edit {
            putString(
                "deviceModel", AESEncryption.encrypt(deviceModel, "YOUR_PREFS_ENCRYPTION_KEY")
            )
        }
        deviceStore.deviceModelListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun getDeviceId(): Outcome<String> =
        AESEncryption.decrypt(deviceStore.preferences.getString("pushNotificationToken", null), null, "YOUR_PREFS_ENCRYPTION_KEY")
            .asOutcome("Token de notificaciones no generado")

    /**
     * Follows the same pattern as setUserEmail: the token is passed through unchanged, null
     * included, and getDeviceId reads it back.
     */
    override fun setDeviceId(pushNotificationToken: String?): Outcome.Completed {
        deviceStore.preferences.edit {
            putString(
                "pushNotificationToken", AESEncryption.encrypt(pushNotificationToken, "YOUR_PREFS_ENCRYPTION_KEY")
            )
        }
        deviceStore.pushNotificationTokenListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun getLanguage(): Outcome<String> =
        AESEncryption.decrypt(deviceStore.preferences.getString("deviceName", null), null, "YOUR_PREFS_ENCRYPTION_KEY")
            .asOutcome("deviceName no generado")

    /**
     * Writes the deviceName entry that getLanguage reads; as in setUserPhone, null is stored as
     * the text "null".
     */
    override fun setLanguage(deviceName: String?): Outcome.Completed {
        deviceStore.preferences.edit {
            putString(
                "deviceName", AESEncryption.encrypt(deviceName.toString(), "YOUR_PREFS_ENCRYPTION_KEY")
            )
        }
        deviceStore.deviceNameListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun getRefreshToken(): Outcome<String> =
        AESEncryption.decrypt(deviceStore.preferences.getString("uuid", null), null, "YOUR_PREFS_ENCRYPTION_KEY")
            .asOutcome("UUID no generado")

    /**
     * setRefreshToken and getRefreshToken share the uuid entry, while readSessionCache reads a
     * uuid through context.readGlobal instead of deviceStore.
     */
    override fun setRefreshToken(uuid: String): Outcome.Completed {
        deviceStore.preferences.edit {
            putString(
                "uuid", AESEncryption.encrypt(uuid, "YOUR_PREFS_ENCRYPTION_KEY")
            )
        }
        deviceStore.uuidListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    /**
     * Reads versionApp, which both setSessionToken and clearSession write.
     */
    override fun getSessionToken(): Outcome<String> =
        AESEncryption.decrypt(deviceStore.preferences.getString("versionApp", null), null, "YOUR_PREFS_ENCRYPTION_KEY")
            .asOutcome("versionName no generado")

    /**
     * Reads showWelcomeDialog from welcomeStore, not deviceStore, with "true" as the fallback when
     * the entry is absent; once clearCache has written false, this returns false.
     */
    fun isSessionActive(): Outcome<Boolean> =
        (AESEncryption.decrypt(welcomeStore.preferences.getString("showWelcomeDialog", "true"), "true", "YOUR_PREFS_ENCRYPTION_KEY")
            .toBoolean()).asOutcome("No existe la preferencia")

    override fun readSessionCache(): String = context.readGlobal("uuid")

    // Stores the current app version.
    override fun clearSession(): Outcome.Completed {
        // Writes the fixed string 5.6.0, the same text AcceptCryptoTermsCall sends as version_app,
        // whereas setSessionToken writes this key with a value chosen by the caller.
        deviceStore.preferences.edit {
            putString(
                "versionApp", AESEncryption.encrypt("5.6.0", "YOUR_PREFS_ENCRYPTION_KEY")
            )
        }
        deviceStore.versionAppListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    /**
     * Sets showWelcomeDialog to false in welcomeStore, which is the value isSessionActive and
     * getFirstLaunch then report.
     */
    override fun clearCache(): Outcome.Completed {
        welcomeStore.preferences.edit {
            putString(
                "showWelcomeDialog", AESEncryption.encrypt(false.toString(), "YOUR_PREFS_ENCRYPTION_KEY")
            )
        }
        welcomeStore.showWelcomeDialogListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    /**
     * Only UPDATE_AVAILABLE gives true; every other availability state, including a
     * developer-triggered update already in progress, gives false. await suspends until the Play
     * task completes, and any exception from creating the manager or awaiting the task is printed
     * and becomes an Error outcome.
     */
    suspend fun checkSessionActive(): Outcome<Boolean> =
        try {
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            val appUpdateInfo = appUpdateManager.appUpdateInfo.await()
            when (appUpdateInfo.updateAvailability()) {
                UpdateAvailability.UPDATE_AVAILABLE -> { Outcome.Success(true)
                }

                else -> {
                    Outcome.Success(false)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Outcome.Error("No se puede verificar si existe actualización")
        }

    /**
     * Only BIOMETRIC_SUCCESS gives true. Each listed error code is logged and gives false, and any
     * unlisted code gives false without a log. The no-argument canAuthenticate form is used, so no
     * authenticator types are passed.
     */
    override fun isBiometricEnabled(): Outcome<Boolean> {
        return when (BiometricManager.from(context)
            .canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                Log.d(
                    PrefsConfigurationRepository::class.java.simpleName,
                    "App can authenticate using biometrics."
                )
                true
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                Log.e(
                    PrefsConfigurationRepository::class.java.simpleName,
                    "No biometric features available on this device."
                )
                false
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                Log.e(
                    PrefsConfigurationRepository::class.java.simpleName,
                    "Biometric features are currently unavailable."
                )
                false
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                Log.e(
                    PrefsConfigurationRepository::class.java.simpleName,
                    "The user hasn't associated any biometric credentials with their account."
                )
                false
            }

            BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                Log.e(
                    PrefsConfigurationRepository::class.java.simpleName,
                    "Biometric features needs an update."
                )
                false
            }

            BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                Log.e(
                    PrefsConfigurationRepository::class.java.simpleName,
                    "No biometric supported on this device."
                )
                false
            }

            BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                Log.e(
                    PrefsConfigurationRepository::class.java.simpleName,
                    "Unknown biometric status."
                )
                false
            }

            else -> {
                false
            }

        }.asOutcome()
    }

    /** Writes the "versionApp" entry that getSessionToken reads. */
    override fun setSessionToken(value: String?): Outcome.Completed {
        // value.toString() stores a null argument as the text "null".
        deviceStore.preferences.edit {
            putString(
                "versionApp", AESEncryption.encrypt(value.toString(), "YOUR_PREFS_ENCRYPTION_KEY")
            )
        }
        deviceStore.versionAppListeners?.forEach { it.onChanged() }
        return Outcome.Completed
    }

    override fun getSessionCache(): Outcome<String?> = readSessionCache().asOutcome("UUID no generado")

    /**
     * These overrides delegate without change: getSessionActive to the update check,
     * getFirstLaunch to the welcome-dialog flag, getBiometricEnabled to the biometric check, and
     * getSessionCache above to readSessionCache.
     */
    override suspend fun getSessionActive(): Outcome<Boolean?> = checkSessionActive()

    override fun getFirstLaunch(): Outcome<Boolean?> = isSessionActive()

    override fun getBiometricEnabled(): Outcome<Boolean?> = isBiometricEnabled()
}
