/*
 * Launches the public chat activity from the error support dialog: an explicit intent is built
 * from the dialog's context, passed to NoOpIntentSetup, then started.
 */
package syvirel

import android.content.Intent
import androidx.fragment.app.Fragment
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.dialog.ErrorSupportDialog
import com.zennetra.android_app.utils.NoOpIntentSetup
import kotlin.jvm.functions.Function0

class ErrorSupportChatStarter(private val dialog: ErrorSupportDialog) : Function0<Unit> {
    override fun invoke() {
        val fragment: Fragment = dialog
        // requireContext throws IllegalStateException if the dialog has no attached context, so
        // the chat cannot open then.
        val currentActivity = fragment.requireContext()
        val intent = Intent(currentActivity, PublicChatActivity::class.java)
        NoOpIntentSetup.invoke(intent)
        fragment.startActivity(intent)
    }
}
