/*
 * Makes sure device-identity values exist in SessionStatusService, creating each one only when its
 * getter's current value is null. invoke runs the steps in a fixed order: refresh token, push
 * token, phone, email, language, then session token. A value already present is logged and left
 * alone. Only the push step can produce an Error, and invoke returns that Error.
 */
package app.config

import android.os.Build
import app.coroutines.await
import app.device.DeviceKeyGenerator
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.presentation.App
import app.data.storage.SessionStatusService
import java.util.UUID

class GenerateIDValues(@JvmField val settings: SessionStatusService) {

    /**
     * Returns Completed without a network call when a device id is already stored. Otherwise it
     * fetches the Firebase Messaging token and suspends until it resolves.
     */
    suspend fun generatePushNotificationToken(): Outcome<*> {
        val str = settings.getDeviceId().value
        if (str != null) {
            println("Token para notificaciones ya existe $str")
            return Outcome.Completed
        }
        println("Token para notificaciones inexistente, generando")
        try {
            // Any nonzero result from isGooglePlayServicesAvailable ends with an error before Firebase is called.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(App.instance()) != 0) {
                println("Sin servicios móviles")
                return Outcome.Error(App.string(R.string.generic_error))
            }
            println("Generando con GMS")
            val token = FirebaseMessaging.getInstance().token.await()
            // A null or empty token is stored as the literal TOKEN_NOT_FOUND, so later calls see a
            // non-null id and skip the fetch.
            val str2 = if (token.isNullOrEmpty()) "TOKEN_NOT_FOUND" else token
            settings.setDeviceId(str2)
            return Outcome.Completed
        } catch (e: Exception) {
            e.printStackTrace()
            return Outcome.Error(App.string(R.string.generic_error))
        }
    }

    suspend operator fun invoke(): Outcome<*> {
        val str = settings.getRefreshToken().value
        if (str != null) {
            println("UUID ya existente $str")
        } else {
            // A non-empty cached session value is reused as the refresh token, and a random UUID
            // is used only when the cache read is empty.
            val str2 = settings.readSessionCache()
            if (str2.isEmpty()) {
                val uuid = UUID.randomUUID().toString()
                settings.setRefreshToken(uuid)
            } else {
                settings.setRefreshToken(str2)
            }
            println("UUID inexistente, generando")
        }
        val uuidOutcome: Outcome<*> = Outcome.Completed
        // A push failure does not stop the steps that follow, and its Error is returned only after
        // they all run.
        val pushOutcome = generatePushNotificationToken()
        val str3 = settings.getUserPhone().value
        if (str3 != null) {
            println("Device Key ya existente $str3")
        } else {
            println(App.string(R.string.snapshotting))
            settings.setUserPhone(DeviceKeyGenerator.generate())
        }
        val result: Outcome<*> = Outcome.Completed
        val str4 = settings.getUserEmail().value
        if (str4 != null) {
            println("Device model ya existente $str4")
        } else {
            println(App.string(R.string.picking))
            // For example, manufacturer M and model X1 are stored as "M X1".
            settings.setUserEmail(Build.MANUFACTURER + " " + Build.MODEL)
        }
        val str5 = settings.getLanguage().value
        if (str5 != null) {
            println("Device name ya existente $str5")
        } else {
            println(App.string(R.string.fire_languaging))
            settings.setLanguage(Build.MODEL)
        }
        val str6 = settings.getSessionToken().value
        if (str6 != null) {
            println("Version app ya existente $str6")
        } else {
            println(App.string(R.string.seasoning))
            settings.clearSession()
        }
        if (uuidOutcome is Outcome.Error) {
            return uuidOutcome
        }
        if (pushOutcome is Outcome.Error) {
            return pushOutcome
        }
        return result
    }
}
