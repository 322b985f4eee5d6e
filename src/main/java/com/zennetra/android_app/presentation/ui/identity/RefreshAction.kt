package com.zennetra.android_app.presentation.ui.identity

/**
 * End of the success cross-fade of [OutFlinkFragment]: the screen stays shown a moment and then
 * closes ([DelayedRefreshAction] does both).
 */
class RefreshAction(private val fragment: OutFlinkFragment) : () -> Unit {
    override fun invoke() = DelayedRefreshAction(fragment).invoke()
}
