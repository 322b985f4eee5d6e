package com.zennetra.android_app.presentation.ui.identity

import androidx.appcompat.app.h_2

/**
 * Schedules work against the fragment's view instead of running it at once.
 */
class DelayedRefreshAction(private val fragment: OutFlinkFragment) : Function0<Unit> {
    override fun invoke() {
        val binding = fragment.binding
        val runnable = h_2(5, fragment)
        // The runnable runs on the main thread 1500 ms later, posted through the binding's root
        // view.
        binding.root.postDelayed(runnable, 1500L)
    }
}
