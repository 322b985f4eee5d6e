/*
 * A zero-argument function object that calls resetSlider on the DetailPendingOrderFragment it was
 * built with each time it is invoked.
 */
package app.trading.navigation

import com.zennetra.android_app.presentation.ui.trading.fragment.DetailPendingOrderFragment
import kotlin.jvm.internal.Lambda

class PendingOrderRefreshAction(private val fragment: DetailPendingOrderFragment) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        fragment.resetSlider()
    }
}
