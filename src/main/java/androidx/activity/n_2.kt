package androidx.activity

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.inside.InsideActivity

/**
 * Runs one action chosen by a, casting b to the type that branch expects.
 */
class n_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            // Second stage of InsideActivity.onOpenCryptoModule, once the invest tab is selected:
            // the invest graph starts at the crypto screen.
            else -> (b as InsideActivity).navigateTo(R.id.cryptoFragment)
        }
    }
}
