/*
 * A click action that does nothing, so its button only triggers the marking, preDismissAction and
 * dismiss of runThenDismiss.
 */
package com.zennetra.android_app.presentation.ui

class NoOpActionTwo(private val fragment: DynamicScreenFragment) : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
