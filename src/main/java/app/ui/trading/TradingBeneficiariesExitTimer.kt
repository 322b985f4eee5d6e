/*
 * Counts down three seconds in one-second ticks that do nothing, then finishes the activity
 * hosting the beneficiaries fragment; nothing happens until start() is called.
 */
package app.ui.trading

import android.os.CountDownTimer
import com.zennetra.android_app.presentation.ui.trading.registry.TradingBeneficiariesFragment

class TradingBeneficiariesExitTimer(private val fragment: TradingBeneficiariesFragment) :
    CountDownTimer(
        3000, 1000
    ) {

    override fun onTick(millisUntilFinished: Long) {

    }

    override fun onFinish() {
        fragment.requireActivity()
            .finish()
    }

}
