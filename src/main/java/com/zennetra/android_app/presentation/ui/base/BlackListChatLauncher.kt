/*
 * Opens the public chat screen from the blacklist fragment, then posts a BlackListEvent on the
 * default EventBus. As a () -> Unit, it can be handed over as a plain callback.
 */
package com.zennetra.android_app.presentation.ui.base

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.presentation.ui.identity.blacklist.BlackListFragment
import com.zennetra.android_app.utils.NoOpIntentSetup
import events.BlackListEvent
import org.greenrobot.eventbus.EventBus

class BlackListChatLauncher(private val fragment: BlackListFragment) : () -> Unit {

    override fun invoke() {
        val intent = Intent(fragment.requireContext(), PublicChatActivity::class.java).apply(NoOpIntentSetup)
        fragment.startActivity(intent)
        EventBus.getDefault().post(BlackListEvent())
    }
}
