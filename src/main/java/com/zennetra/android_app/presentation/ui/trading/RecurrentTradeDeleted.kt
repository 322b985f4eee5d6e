/*
 * Closes the recurrent trade detail screen after a deletion and reports success to its caller.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.app.Activity
import android.content.Intent

class RecurrentTradeDeleted(private val activity: RecurrentTradeDetailActivity) : Function0<Unit> {
    override fun invoke() {
        activity.component.logEvent("orden_recurrente_eliminar", null)
        // The result is set before going back, so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.onBackPressed()
    }
}
