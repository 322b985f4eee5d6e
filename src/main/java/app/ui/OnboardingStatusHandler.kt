/*
 * Turns an OnboardingStatus into a start of NewDataUserTradingActivity from the held
 * InsideActivity, with a different int argument for each handled status.
 */
package app.ui

import com.zennetra.android_app.domain.entities.user.OnboardingStatus
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.trading.registry.NewDataUserTradingActivity

/**
 * InsideActivity : navigation selon l'[OnboardingStatus] reçu.
 */
internal class OnboardingStatusHandler(private val activity: InsideActivity) :
    (OnboardingStatus) -> Unit {
    override fun invoke(state: OnboardingStatus) {
        // Only IDENTITY_VERIFICATION (passes 6) and ADDRESS_STATEMENT (passes 4) start the
        // activity; every other status is ignored.
        when (state) {
            OnboardingStatus.IDENTITY_VERIFICATION ->
                NewDataUserTradingActivity.Launcher.start(
                    activity,
                    6
                )

            OnboardingStatus.ADDRESS_STATEMENT ->
                NewDataUserTradingActivity.Launcher.start(
                    activity,
                    4
                )

            else -> Unit
        }
    }
}
