/*
 * Receives the result of a video selfie capture, logs its session id, and passes the session,
 * success flag and message to signCaptureCoroutine through launchWhenStarted on the scope found
 * for the fragment.
 */
package app.migration.identity

import com.zennetra.android_app.presentation.ui.webull.migration.identity.VideoSelfieMigrationFragment
import timber.log.Timber
import verification.OnboardingSession

class SelfieResultHandler(private val fragment: VideoSelfieMigrationFragment) : Function3<OnboardingSession, Boolean, String, Unit> {
    override fun invoke(result: OnboardingSession, isSuccess: Boolean, message: String) {
        Timber.wtf(
            " interviewId: ${result.sessionId}"
        )
        com.zennetra.android_app.utils.LifecycleLaunchers.scopeOf(fragment).launchWhenStarted { signCaptureCoroutine(isSuccess, fragment, result, message) }
    }
}
