/*
 * Handles the result of a pending dynamic link lookup on the intro screen, then always moves on to
 * another screen.
 */
package app.intro

import android.content.Intent
import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.zennetra.android_app.presentation.ui.IntroActivity
import com.zennetra.android_app.presentation.ui.OnboardingActivity
import com.zennetra.android_app.utils.NoOpIntentAction
import kotlin.jvm.internal.Ref

class IntroDeepLinkHandler(
    private val lastPathSegment: Ref.ObjectRef<String?>,
    private val activity: IntroActivity
) : (PendingDynamicLinkData?) -> Unit {

    override fun invoke(linkData: PendingDynamicLinkData?) {
        if (linkData !== null) {
            val deepLink: Uri? = linkData.link

            // If the link or its last segment is null, toString yields the text "null", so the
            // stored value is never null here.
            lastPathSegment.element = deepLink?.lastPathSegment.toString()

            activity.pendingIntent?.putExtra("com.zennetra.android_app.LastPAthSegment", lastPathSegment.element)
        }

        // Starts the activity's pending intent when one is set and otherwise opens onboarding; a
        // null linkData skips the extra but still navigates.
        activity.pendingIntent?.let {
            activity.startActivity(it)
        } ?: activity.startActivity(Intent(activity, OnboardingActivity::class.java).apply { NoOpIntentAction.instance.invoke(this) })
    }
}
