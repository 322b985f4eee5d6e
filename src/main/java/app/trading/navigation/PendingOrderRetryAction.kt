/*
 * Invoking this zero-argument callback calls resetSlider on its stored DetailPendingOrderFragment,
 * the same as PendingOrderRefreshAction does.
 */
package app.trading.navigation

import com.zennetra.android_app.presentation.ui.trading.fragment.DetailPendingOrderFragment
import kotlin.jvm.internal.Lambda

class PendingOrderRetryAction(
    private val fragment: DetailPendingOrderFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.resetSlider()
    }
}
