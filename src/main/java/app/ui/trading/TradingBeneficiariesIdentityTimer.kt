/*
 * Once started, waits three seconds and then opens the identity screen using the beneficiaries
 * fragment's context, after which it finishes the hosting activity.
 */
package app.ui.trading

import android.os.CountDownTimer
import com.zennetra.android_app.presentation.ui.identity.IdentityV2Activity
import com.zennetra.android_app.presentation.ui.trading.registry.TradingBeneficiariesFragment

class TradingBeneficiariesIdentityTimer(private val fragment: TradingBeneficiariesFragment) :
    CountDownTimer(
        3000, 1000
    ) {

    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        if (fragment.isFromHome &&
            fragment.adiData?.onBoardingStatus == 3) {

            IdentityV2Activity.Launcher.start(
                fragment.requireContext()
            )
        }
        else {
            IdentityV2Activity.Launcher.start(
                fragment.requireContext()
            )
        }

        // Finishing after the launch lets the identity screen replace this activity rather than
        // sit above it. requireActivity throws if the fragment is no longer attached when the
        // timer ends.
        fragment.requireActivity()
            .finish()
    }

}
