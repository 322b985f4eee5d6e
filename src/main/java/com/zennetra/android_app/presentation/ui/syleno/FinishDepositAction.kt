package com.zennetra.android_app.presentation.ui.syleno

/**
 * Action: Finish the current activity
 */
class FinishDepositAction(private val activity: DepositMoneyActivity) : () -> Unit {
    override fun invoke() {
        // Closes only the deposit screen and sets no result.
        activity.finish()
    }
}
