package com.zennetra.android_app.presentation.ui

/**
 * Runs IntroActivity.startLoadingFlow for the given activity.
 */
class IntroCompletionAction(val activity: IntroActivity) : () -> Unit {
    /**
     * Lets the start of the loading flow be passed wherever a no-argument callback is expected.
     */
    override fun invoke() {
        IntroActivity.startLoadingFlow(activity)
    }
}
