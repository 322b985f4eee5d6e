/*
 * Finishes the given activity five seconds after the timer starts, unless it is cancelled first;
 * ticks do nothing.
 */
package app.meltavex

import android.os.CountDownTimer
import com.zennetra.android_app.presentation.ui.inside.newHome.currency.MeltaVexActivity

class SwipeTimeoutTimer(
    private val activity: MeltaVexActivity
) : CountDownTimer(5000, 100) {

    override fun onTick(millisUntilFinished: Long) = Unit

    override fun onFinish() {
        activity.finish()
    }
}
