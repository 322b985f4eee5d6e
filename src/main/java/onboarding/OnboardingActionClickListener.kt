package onboarding

import android.view.View
import app.ui.AcceptButtonController

/**
 * The onboarding block's action button: marks the block accepted, turns its loading off and runs
 * [disableRefresh] (the home screen stops pull to refresh).
 */
internal class OnboardingActionClickListener(
    private val controller: AcceptButtonController,
    private val disableRefresh: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View?) {
        controller.accepted = true
        controller.setAcceptEnabled(false)
        disableRefresh()
    }
}
