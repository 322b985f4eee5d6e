/*
 * Primary action of the GPS-disabled dialog; it only calls scheduleRefresh.
 */
package com.zennetra.android_app.presentation.ui.identity.createaccount

internal class RefreshStepperAction(private val fragment: CreateAccountSylenoFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.scheduleRefresh()
    }
}
