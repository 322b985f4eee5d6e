/*
 * Once started, waits 1.5 s, ignoring its 100 ms ticks, then posts an OrderRequest of type
 * BUY_AMOUNT and a SessionToken "discover" on the default EventBus, and only after that opens
 * InsideActivity and finishes the order screen.
 */
package app.trading.chart

import android.content.Intent
import android.os.CountDownTimer
import app.finance.OrderRequest
import app.finance.SessionToken
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.trading.OrderStockActivity
import com.zennetra.android_app.utils.NoOpIntentAction2
import org.greenrobot.eventbus.EventBus

internal class PendingOrderRedirectTimer(private val activity: OrderStockActivity):
    CountDownTimer(1500, 100) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        EventBus.getDefault().post(
            OrderRequest(type = OrderType.BUY_AMOUNT)
        )

        EventBus.getDefault().post(
            SessionToken(token = "discover")
        )
        // CLEAR_TOP: if InsideActivity is already in the task, the activities above it are removed
        // rather than stacking another copy on top.
        val intent = Intent(activity, InsideActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        NoOpIntentAction2.invoke(intent)

        activity.startActivity(intent)
        activity.finish()
    }
}
