/*
 * Shows a full-screen dialog describing an onboarding status and lets the user act on it. The
 * factories store three arguments: the status as a Serializable, the screen as a JSON string, and
 * a progress flag. onCreateView decodes the screen and binds it. Because both factories set the
 * flag to true, it then always waits one second before animating the progress bar to the screen's
 * advance value. The button either invokes chatActionCallback or passes the stored status to
 * statusCallback, then dismisses. The callbacks are plain fields rather than arguments, so a
 * fragment recreated by the system has them null until the caller sets them again.
 */
package com.zennetra.android_app.presentation.ui.inside

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.binding.OnBoardingStatusBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.inside.OnBoardingStatusScreen
import com.zennetra.android_app.domain.entities.user.OnboardingStatus
import com.zennetra.android_app.utils.ProgressAnimation
import com.zennetra.android_app.utils.setDebouncedClickListener
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class OnboardingStatusScreenFragment: DialogFragment() {

    var statusCallback:  ((OnboardingStatus) -> Unit)? = null
    var chatActionCallback: (() -> Unit)? = null

    companion object Factory {
        fun newInstance(onboardingInfo: Pair<OnboardingStatus, OnBoardingStatusScreen?>): OnboardingStatusScreenFragment {
            val fragment = OnboardingStatusScreenFragment()
            val args = Bundle()
            // Storing the status with putSerializable is what lets the button handler read it back
            // with getSerializable and a safe cast.
            args.putSerializable("status", onboardingInfo.first)
            onboardingInfo.second?.let {  args.putString("screen", Json.encodeToString(it)) }
            // Both factories set this to true, so every instance created through them runs the
            // timer and progress animation.
            args.putBoolean("progress",true)
            fragment.arguments = args
            return fragment
        }

        /**
         * The registry's blacklist result, whose status may be missing. A present status goes
         * through the factory above; a missing one is stored as null with the same screen.
         */
        @JvmName("newInstanceWithOptionalStatus")
        fun newInstance(onboardingInfo: Pair<OnboardingStatus?, OnBoardingStatusScreen?>): OnboardingStatusScreenFragment {
            val status = onboardingInfo.first
            // A non-null status is delegated to the other factory, so the only difference between
            // the two is the null status stored here.
            if (status != null) return newInstance(Pair(status, onboardingInfo.second))
            val fragment = OnboardingStatusScreenFragment()
            val args = Bundle()
            args.putSerializable("status", null)
            onboardingInfo.second?.let { args.putString("screen", Json.encodeToString(it)) }
            args.putBoolean("progress", true)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the full-screen theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = OnBoardingStatusBinding.inflate(inflater, container, false)
        // The screen comes from the JSON that the factory wrote under "screen", using the same
        // Json instance format it was encoded with.
        val status = Json.decodeFromString<OnBoardingStatusScreen>(requireArguments().getString("screen", ""))
        binding.status = status

        val shouldShow = requireArguments().getBoolean("progress")
        binding.isLoading = shouldShow

        if (shouldShow) {
            val t = object : CountDownTimer(1000, 100) { // waits one second, ticking every 100 ms
                override fun onTick(millisUntilFinished: Long) {
                    val c = "millis"
                    Log.d("tick",c)
                }

                // when timer is finished then this method is called
                override fun onFinish() {
                    // Example: an advance of 40 shows "40%" in the ticker when the timer finishes.
                    binding.ticker.setText(status.advance.toString() + "%")
                    binding.progressBar.apply {
                        // The animation is built from the bar and the advance value, runs for 1500
                        // ms, and starts only after the one-second wait.
                        val anim = ProgressAnimation(binding.progressBar, status.advance)
                        anim.duration = 1500
                        startAnimation(anim)
                    }
                }
            }
            t.start()
        }


        binding.button.setDebouncedClickListener {
            // The action depends on an exact label match. Any other label returns the status that
            // was passed to newInstance; with no status, the button only dismisses.
            if (status.actionLabel == "Ir al chat"){
                chatActionCallback?.invoke()
            }else {
                (requireArguments().getSerializable("status") as? OnboardingStatus)?.let { statusCallback?.invoke(it) }
            }
            // Dismissal happens after the callback in both branches, so the callback runs while
            // the fragment is still attached.
            dismiss()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The dialog exists by onViewCreated, so requireDialog succeeds here and the slide
        // animation is set on its window.
        requireDialog().window?.setWindowAnimations(R.style.LeftToRightAnimationWithEase)
    }

}
