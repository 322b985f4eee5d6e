package com.zennetra.android_app.presentation.ui.inside

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationOutFlinkFragment

/**
 * Delayed navigation steps: id picks the action, target is cast to the type that branch expects.
 */
class DelayedNavigationRunnables(@JvmField val id: Int, @JvmField val target: Any?) : Runnable {

    override fun run() {
        when (id) {
            // Second stage of InsideActivity.postSessionSetup: back to the home tab.
            4 -> (target as InsideActivity).binding.bottomNavigation.selectedItemId =
                R.id.trade_portafolio_generic_fragment
            // The migration success screen ends its activity once the animations are done.
            else -> (target as MigrationOutFlinkFragment).requireActivity().finish()
        }
    }
}
