/*
 * Adds the given email to an intent as a string extra, for use as an intent setup callback.
 */
package app.intro

import android.content.Intent

class EmailExtraPutter(private val emailToPropagate: String) : (Intent) -> Unit {
    override operator fun invoke(intent: Intent) {
        intent.putExtra("com.zennetra.android_app.EMAIL", this.emailToPropagate)
    }
}
