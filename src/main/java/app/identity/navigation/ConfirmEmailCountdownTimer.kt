/*
 * Drives a 60-second, once-per-second countdown on a ConfirmEmailFragment. It writes mm:ss into
 * the fragment's binding label and marks the binding selected when time runs out.
 */
package app.identity.navigation

import android.os.CountDownTimer
import com.zennetra.android_app.presentation.ui.profile.ConfirmEmailFragment

class ConfirmEmailCountdownTimer(
    val fragment: ConfirmEmailFragment,
) : CountDownTimer(60000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors the remaining time: 59999 ms gives 59 s, which is shown as
        // "00:59", and 60000 ms gives 60 s, shown as "01:00".
        val seconds = millisUntilFinished / 1000
        val min = (seconds / 60).toInt()
        val sec = (seconds % 60).toInt()
        fragment.binding.setLabel(String.format("%02d:%02d", min, sec))
    }

    /**
     * Runs once the full 60000 ms have elapsed. The label is not updated here, so it keeps
     * whatever the last tick wrote.
     */
    override fun onFinish() {
        fragment.binding.setSelected(true)
    }
}
