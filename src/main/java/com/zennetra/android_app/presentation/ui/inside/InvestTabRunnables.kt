package com.zennetra.android_app.presentation.ui.inside

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.base.getBinding
import app.ui.binding.MainDrawerBaseBinding as InsideActivityBinding
import io.embrace.android.embracesdk.utils.exceptions.Unchecked
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedRunnable
import androidx.activity.FullyDrawnExecutorHolder

/**
 * Runnable lambda group: 2 selects the invest tab of InsideActivity; 0 runs the pending
 * fully-drawn task, 1 throws on a null receiver and 3 runs an Embrace checked runnable.
 */
class InvestTabRunnables(@JvmField val id: Int, @JvmField val target: Any?) : Runnable {
    override fun run() {
        when (this.id) {
            0 -> {
                val executor = target as FullyDrawnExecutorHolder.PendingTaskExecutor
                val pending = executor.pendingTask
                // The pending task runs at most once before it is cleared. If it throws,
                // pendingTask stays set.
                if (pending != null) {
                    pending.run()
                    executor.pendingTask = null
                }
            }
            1 -> {
                java.util.Objects.requireNonNull(target)
                throw NullPointerException()
            }
            // This selects the invest tab in the bottom navigation.
            2 -> ((target as InsideActivity).getBinding() as InsideActivityBinding).bottomNavigation
                .setSelectedItemId(R.id.portfolio_nav_host)
            else -> Unchecked.i(target as CheckedRunnable)
        }
    }
}
