package com.zennetra.android_app.presentation.ui.inside

import android.content.Intent
import com.zennetra.android_app.presentation.ui.PublicChatActivity
import com.zennetra.android_app.utils.NoOpIntentAction

/**
 * Chat action of the onboarding status screen shown by [InsideActivity]: opens the support chat,
 * the same way the main screen's CHAT destination does.
 */
class ActionClickHandler(private val activity: InsideActivity) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, PublicChatActivity::class.java)
        NoOpIntentAction.invoke(intent)
        activity.startActivity(intent)
    }
}
