// Stand-in for the Intercom messenger (io.intercom.android:intercom-sdk-base). The served package
// refuses the app's keys and needs Intercom's servers for every screen, so this one stands in
// front of it: it keeps the user the app registers and opens an offline messenger screen that
// names that user.
package io.intercom.android.sdk

import android.app.Application
import android.content.Intent
import io.intercom.android.sdk.identity.Registration

/** The messenger client: who the conversation is with, and the screen that shows it. */
class Intercom private constructor(private val application: Application) {

    /** The email of the registered user; null while the visitor is anonymous or unregistered. */
    var userEmail: String? = null
        private set

    /** Whether a user, identified or not, has been registered. */
    var registered = false
        private set

    fun registerIdentifiedUser(registration: Registration) {
        userEmail = registration.email
        registered = true
    }

    fun registerUnidentifiedUser() {
        userEmail = null
        registered = true
    }

    /** Opens the messenger screen for the registered user. */
    fun displayMessenger() {
        application.startActivity(
            Intent(application, OfflineMessengerActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(OfflineMessengerActivity.EXTRA_USER, userEmail)
        )
    }

    companion object {
        private var client: Intercom? = null

        @JvmStatic
        @Synchronized
        fun initialize(application: Application, apiKey: String, appId: String) {
            // A second call for the same application keeps its client; a new application (a new
            // process under test) gets its own.
            if (client?.application !== application) client = Intercom(application)
        }

        @JvmStatic
        @Synchronized
        fun client(): Intercom = client
            ?: throw IllegalStateException("Intercom has not been initialized: call initialize() first")
    }
}
