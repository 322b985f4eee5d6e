/*
 * Turns off refreshing on the home fragment's binding when invoked.
 */
package com.zennetra.android_app.presentation.ui.inside.home

class DisableRefreshAction(
    private val fragment: HomeFragment
) : Function0<Unit> {

    /* Functions */
    override fun invoke() {
        fragment.requireBinding().refreshEnabled = false
    }
}
