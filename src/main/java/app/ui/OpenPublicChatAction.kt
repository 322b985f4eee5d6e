/*
 * No-argument action that starts PublicChatActivity from the given fragment, building the Intent
 * from the fragment's own context.
 */
package app.ui

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.inside.OnboardingStatusScreenFragment
import com.zennetra.android_app.utils.NoOpIntentSetup

/** OnboardingStatusScreenFragment : ouvre le chat public (PublicChatActivity). */
internal class OpenPublicChatAction(private val fragment: OnboardingStatusScreenFragment) :
    () -> Unit {
    override fun invoke() {
        // requireContext throws IllegalStateException when the fragment is not attached, so invoke
        // only while it is attached.
        val context = fragment.requireContext()
        val intent = Intent(context, PublicChatActivity::class.java)
        NoOpIntentSetup(intent)
        fragment.startActivity(intent)
    }
}
