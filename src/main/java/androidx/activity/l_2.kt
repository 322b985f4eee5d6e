package androidx.activity

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.base.getBinding
import app.ui.binding.MainDrawerBaseBinding as InsideActivityBinding
import io.embrace.android.embracesdk.utils.exceptions.Unchecked
import io.embrace.android.embracesdk.utils.exceptions.function.CheckedRunnable

class l_2(@JvmField val a: Int, @JvmField val b: Any?) : Runnable {
    override fun run() {
        when (this.a) {
            0 -> {
                val executor = b as FullyDrawnExecutorHolder.PendingTaskExecutor
                val pending = executor.pendingTask
                // The pending task runs at most once before it is cleared. If it throws,
                // pendingTask stays set.
                if (pending != null) {
                    pending.run()
                    executor.pendingTask = null
                }
            }
            1 -> {
                com.telrofen.welcome_sdk.commons.utils.NullCheckAndHashOutlines.requireNonNull(b)
                throw NullPointerException()
            }
            // This selects the invest tab in the bottom navigation.
            2 -> ((b as InsideActivity).getBinding() as InsideActivityBinding).bottomNavigation
                .setSelectedItemId(R.id.portfolio_nav_host)
            else -> Unchecked.i(b as CheckedRunnable)
        }
    }
}
