package app.syleno

import android.content.Intent

/**
 * Prepares the intent that takes the user from the Syleno home back to the inside screen.
 * InsideActivity reads no extras, so the intent goes out as it was built.
 */
object InsideActivityIntentAction : (Intent) -> Unit {
    override fun invoke(intent: Intent) {}
}
