package com.zennetra.android_app.presentation.ui.inside

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.inside.InsideActivity

/**
 * Runs one action chosen by id, casting target to the type that branch expects.
 */
class OpenCryptoScreenRunnable(@JvmField val id: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        when (id) {
            // Second stage of InsideActivity.onOpenCryptoModule, once the invest tab is selected:
            // the invest graph starts at the crypto screen.
            else -> (target as InsideActivity).navigateTo(R.id.cryptoFragment)
        }
    }
}
