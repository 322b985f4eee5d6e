/*
 * Splash screen that asks IntroViewModel about an app update before running its loading step and
 * moving on. If the update result is true, a dialog opens the store page or closes the app. A
 * false or null result starts loading and records when loading began. The navigation LiveData
 * supplies the next Intent, which is kept in pendingIntent. Once the step reaches FINISHED, the
 * screen waits until two seconds have passed since loading began. navigateToNextScreen then reads
 * any Firebase dynamic link and starts pendingIntent, or opens the block screen when an exception
 * is thrown.
 */
package com.zennetra.android_app.presentation.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.net.toUri
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.telrofen.welcome_sdk.IncodeWelcome
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseActivity
import com.zennetra.android_app.utils.showMultipleActionDialog
import app.ui.binding.EmptyBindingBase
import app.viewmodel.IntroViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date
import java.util.Timer
import kotlin.concurrent.schedule

class IntroActivity : BaseActivity<EmptyBindingBase>(R.layout.activity_intro) {

    companion object {
        const val ZERO_VALUE = 0

        /** Largest file, in bytes, the app hands on for upload (5 MB; the value is a guess). */
        const val MAX_SIZE_BYTES = 5 * 1024 * 1024

        /** For the splash timer's task, which runs outside the activity. */
        fun navigateToNextScreen(activity: IntroActivity) = activity.navigateToNextScreen()

        /** For IntroCompletionAction, which starts the loading flow from outside the activity. */
        fun startLoadingFlow(activity: IntroActivity) = activity.startLoadingFlow()
    }

    /**
     * Zero until startLoadingFlow sets it; a FINISHED step seen before that gives a huge elapsed
     * time, so navigation happens at once.
     */
    private var splashStartTime: Long = ZERO_VALUE.toLong()
    /**
     * Filled by the navigation observer and started by navigateToNextScreen; if it is still null
     * then, no activity is started.
     */
    var pendingIntent: Intent? = null

    private val viewModel: IntroViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.hasUpdate.observe(this) { update ->
            when (update) {
                true -> {
                    // finishAffinity closes this activity and those below it in the task, so both
                    // buttons leave the app; the positive one opens the store page first.
                    showMultipleActionDialog(
                        onNegativeClick = { finishAffinity() },
                        onPositiveClick = {
                            val intent =
                                Intent(Intent.ACTION_VIEW, "https://play.google.com/store/apps/details?id=$packageName".toUri())
                            startActivity(intent)
                            finishAffinity()
                        },
                        message = R.string.update_message,
                        negativeText = R.string.cancel_button,
                        positiveText = R.string.update_button,
                    )
                }

                false -> startLoadingFlow()
                null -> startLoadingFlow()
            }
        }

        viewModel.navigation.observe(this) { intent ->
            pendingIntent = intent
        }

        viewModel.step.observe(this) { step ->
            if (step == IntroViewModel.IntroStep.FINISHED) {
                // The splash stays on screen for at least two seconds
                val elapsed = Date().time - splashStartTime
                val remaining = 2_000L - elapsed
                // Example: if loading finished 1,400 ms after it began, 600 ms remain. The timer
                // waits that long, cancels itself so its thread ends, then navigates. At 2,500 ms
                // the remainder is negative and navigation is immediate.
                if (remaining > 0L) Timer().let { timer -> timer.schedule(remaining) { timer.cancel(); navigateToNextScreen() } }
                else navigateToNextScreen()
            }
        }

        // Observers are attached before the check starts so its results reach them.
        viewModel.checkForUpdate()
    }

    private fun startLoadingFlow() {
        splashStartTime = Date().time
        viewModel.startLoading()
    }

    private fun navigateToNextScreen() {
        try {
            // Any failure here, including an unavailable Incode SDK, ends on the block screen
            IncodeWelcome.getInstance().toString()
            var dynamicLink = ""
            Firebase.dynamicLinks.getDynamicLink(intent)
                .addOnSuccessListener { linkData ->
                    dynamicLink = linkData?.link?.toString() ?: ""
                    // A missing link becomes an empty string, so a successful lookup always adds
                    // the dynamic_link extra.
                    pendingIntent?.let { next ->
                        next.putExtra("dynamic_link", dynamicLink)
                        startActivity(next)
                    }
                }
                .addOnFailureListener { error ->
                    error.printStackTrace()
                    // A failed lookup still starts the next screen, just without the dynamic_link
                    // extra.
                    pendingIntent?.let { startActivity(it) }
                }
        } catch (e: Exception) {
            e.printStackTrace()
            // Reached by exceptions thrown while setting up the lookup; errors reported to the
            // listeners are handled inside them instead.
            startActivity(Intent(this, RootBlockActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
