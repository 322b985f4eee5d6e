/*
 * Callback that posts DelayedNavigationRunnables, built with 5 and the out-link fragment, onto the
 * binding's container to run after 1500 ms. The cast throws if the binding is not a
 * ButtonCardBinding.
 */
package com.zennetra.android_app.presentation.ui.webull.migration.identity

import app.ui.binding.ButtonCardBinding

class ScheduleDelayedAction(
    val outFlinkFragment: MigrationOutFlinkFragment
) : () -> Unit {
    override fun invoke() {
        val v = MigrationOutFlinkFragment.START_STATE
        val binding = outFlinkFragment.binding as ButtonCardBinding
        val action = com.zennetra.android_app.presentation.ui.inside.DelayedNavigationRunnables(5, outFlinkFragment)
        binding.container.postDelayed(action, 1500L)
    }
}
