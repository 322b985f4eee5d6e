/*
 * A shared callback with an empty body, so invoking it has no effect.
 */
package com.zennetra.android_app.presentation.ui.transfer

object TransferNoOpCallback : Function0<Unit> {
    override fun invoke() { }
}
