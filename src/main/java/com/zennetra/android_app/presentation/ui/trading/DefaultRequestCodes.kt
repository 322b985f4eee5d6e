package com.zennetra.android_app.presentation.ui.trading

import android.app.Activity

/**
 * Result codes the trading screens hand back to the screen that opened them.
 */
object DefaultRequestCodes {
    /** The recurrent trade was deleted; the list screen reads it as RESULT_OK. */
    const val RECURRENT_TRADE_DELETED = Activity.RESULT_OK
}
