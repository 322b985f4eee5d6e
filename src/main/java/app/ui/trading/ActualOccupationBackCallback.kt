/*
 * Performs a back press on the fragment's activity only when the fragment's hasItems is false;
 * otherwise it does nothing.
 */
package app.ui.trading

import com.zennetra.android_app.presentation.ui.trading.registry.ActualOccupationFragment

class ActualOccupationBackCallback(private val fragment: ActualOccupationFragment) : () -> Unit {
    override fun invoke() {
        if (!fragment.hasItems)
            fragment.requireActivity().onBackPressed()
    }
}
