/*
 * After start is called, waits 1.5 seconds and then collapses the deposit screen's binding. Ticks
 * come every second and do nothing.
 */
package syleno

import android.os.CountDownTimer
import com.zennetra.android_app.presentation.ui.syleno.DepositMoneyActivity

class DepositCountdownTimer(private val activity: DepositMoneyActivity) : CountDownTimer(1500, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        activity.binding.setExpanded(false)
    }
}
