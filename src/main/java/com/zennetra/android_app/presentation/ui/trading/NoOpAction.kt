/*
 * Shared singleton callback for places that need an action that does nothing.
 */
package com.zennetra.android_app.presentation.ui.trading

object NoOpAction : () -> Unit {
    override fun invoke() {
        // no op
    }
}
