/*
 * Callback for the error support dialog that opens the public chat screen, passing the intent
 * through NoOpIntentSetup before the activity starts.
 */
package portfolio

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup

internal class ErrorSupportAction(private val dialog: ErrorSupportDialog) :
    () -> Unit {
    override fun invoke() {
        with(dialog) {
            val intent = Intent(requireContext(), PublicChatActivity::class.java)
            NoOpIntentSetup.invoke(intent)
            startActivity(intent)
        }
    }
}
