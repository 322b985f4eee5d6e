/*
 * Starts PublicChatActivity from the given fragment when invoked. It builds an explicit intent
 * from the fragment's context, hands it to NoOpIntentSetup and then launches it. requireContext
 * throws if the fragment is not attached.
 */
package com.zennetra.android_app.presentation.ui.registry

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.blacklist.BlackListFragment
import com.zennetra.android_app.utils.NoOpIntentSetup

internal class BlackListChatLauncher(private val fragment: BlackListFragment) : () -> Unit {
    override fun invoke() {
        val context = fragment.requireContext()
        val intent = Intent(
            context,
            PublicChatActivity::class.java
        )
        NoOpIntentSetup.invoke(intent)
        fragment.startActivity(intent)
    }
}
