package androidx.room

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.webull.migration.identity.MigrationOutFlinkFragment

/**
 * Runs one action chosen by a, casting b to the type that branch expects.
 */
class a_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {

    override fun run() {
        when (a) {
            // Second stage of InsideActivity.postSessionSetup: back to the home tab.
            4 -> (b as InsideActivity).binding.bottomNavigation.selectedItemId =
                R.id.trade_portafolio_generic_fragment
            // The migration success screen ends its activity once the animations are done.
            else -> (b as MigrationOutFlinkFragment).requireActivity().finish()
        }
    }
}
