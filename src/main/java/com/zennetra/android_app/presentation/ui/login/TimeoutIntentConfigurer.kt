package com.zennetra.android_app.presentation.ui.login

import android.content.Intent

/**
 * Prepares the intent that returns to LoginActivity: the task is cleared, as in
 * LoginActivity.Launcher.start, so Back cannot reach the session screens, and the timeout extra
 * tells LoginActivity whether to explain why.
 */
class TimeoutIntentConfigurer(private val withTimeout: Boolean) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("com.zennetra.android_app.TIMEOUT_REACHED", withTimeout)
    }
}
