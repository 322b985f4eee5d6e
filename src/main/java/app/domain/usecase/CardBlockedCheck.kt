/*
 * Reports whether the stored onboarding status differs from CARD_BLOCKED_USER, so a null status
 * also yields true, wrapped through toOutcome.
 */
package app.domain.usecase

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.OnboardingStatus
import com.zennetra.android_app.utils.toOutcome
import app.data.storage.UserService

class CardBlockedCheck(private val app: UserService) {
    fun isCardNotBlocked(): Outcome<Boolean> = (
        app.getOnboardingStatus().value != OnboardingStatus.CARD_BLOCKED_USER).toOutcome(
        null
    )

}
