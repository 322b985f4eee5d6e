/*
 * Passes each invocation on to the hosting activity's onBackPressed, so it behaves like the system
 * back key.
 */
package com.zennetra.android_app.presentation.ui.inside.newHome.portafolio

internal class PortafolioBackPressedHandler(private val fragment: NewPortafolioFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.requireActivity().onBackPressed()
    }
}
