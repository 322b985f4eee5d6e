/*
 * No-argument action that starts TransferActivity from any Fragment, building the Intent from that
 * fragment's context.
 */
package app.ui

import android.content.Intent
import androidx.fragment.app.Fragment
import com.zennetra.android_app.presentation.ui.transfer.TransferActivity
import com.zennetra.android_app.utils.NoOpIntentSetup

/** Ouverture du TransferActivity depuis un fragment. */
internal class OpenTransferAction(private val fragment: Fragment) :
    () -> Unit {
    override fun invoke() {
        // Throws IllegalStateException when the fragment is detached, before any Intent is built.
        val context = fragment.requireContext()
        val intent = Intent(context, TransferActivity::class.java)
        NoOpIntentSetup(intent)
        fragment.startActivity(intent)
    }
}
