package com.zennetra.android_app.presentation.ui.identity

/**
 * Keeps the success view of [OutFlinkFragment] on screen for a moment, then closes the screen
 * (back navigation, which pops the fragment or finishes its activity).
 */
class DelayedRefreshAction(private val fragment: OutFlinkFragment) : () -> Unit {
    override fun invoke() {
        fragment.view?.postDelayed({
            if (fragment.isAdded) {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }, SHOW_DELAY_MS)
    }

    companion object {
        private const val SHOW_DELAY_MS = 1000L
    }
}
