// Part of the stand-in for the Intercom messenger (see Intercom.kt): the messenger screen, offline.
package io.intercom.android.sdk

import android.app.Activity
import android.os.Bundle
import android.widget.TextView

/** Shows who the support conversation is with: the registered email, or an anonymous visitor. */
class OfflineMessengerActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = intent.getStringExtra(EXTRA_USER)
        setContentView(TextView(this).apply {
            text = "Chat de soporte (sin conexión)\n" + (user ?: "Visitante anónimo")
            // Readable, away from the screen's edges.
            textSize = 18f
            setTextColor(0xFF212121.toInt())
            val padding = (24 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        })
    }

    companion object {
        const val EXTRA_USER = "io.intercom.android.sdk.USER"
    }
}
