/*
 * After a purchase, posts a BuyStockDoneEvent on the default EventBus, returns to InsideActivity
 * and finishes the purchase screen.
 */
package app.trading.chart

import android.content.Intent
import app.finance.BuyStockDoneEvent
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.trading.BuyStockActivity
import com.zennetra.android_app.utils.NoOpIntentAction2

class BuyStockDoneAction(private val activity: BuyStockActivity) : (String) -> Unit {

    override fun invoke(p1: String) {
        org.greenrobot.eventbus.EventBus.getDefault().post(BuyStockDoneEvent())
        val goMain = Intent(activity, InsideActivity::class.java)
        // With FLAG_ACTIVITY_CLEAR_TOP, an InsideActivity already in the task is brought forward
        // and the activities above it are closed, instead of a new copy being stacked.
        goMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        NoOpIntentAction2.invoke(goMain)
        activity.startActivity(goMain)
        activity.finish()
    }
}
