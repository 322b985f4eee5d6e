/*
 * 1.5 seconds after start, sets new title and subtitle strings on both text views and fades them
 * in. The strings depend on the activity's isEnter.
 */
package syleno

import android.os.CountDownTimer
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.syleno.TransitionSylenoActivity
import com.zennetra.android_app.utils.fadeIn

class TransitionTextTimer(private val activity: TransitionSylenoActivity) :
    CountDownTimer(1500L, 100L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        val binding = activity.binding
        // The two branches set the same title string; only the subtitle differs, being the enter
        // subtitle here and the exit subtitle in the other branch.
        if (activity.isEnter) {
            binding.txt1.text = activity.getString(R.string.text_title_enter_syleno)
            binding.txt2.text = activity.getString(R.string.text_subtitle_enter_syleno)
            // The text is replaced before fadeIn runs, so the views come back already showing the
            // new strings.
            binding.txt1.fadeIn()
            binding.txt2.fadeIn()
        } else {
            binding.txt1.text = activity.getString(R.string.text_title_enter_syleno)
            binding.txt2.text = activity.getString(R.string.text_subtitle_exit_syleno)
            binding.txt1.fadeIn()
            binding.txt2.fadeIn()
        }

    }
}
