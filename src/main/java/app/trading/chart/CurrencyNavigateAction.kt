/*
 * Asks the main screen to open the currency destination by posting a DestinationRequest on the
 * default EventBus. It then starts InsideActivity with FLAG_ACTIVITY_CLEAR_TOP, so that an
 * instance already in the task is reused and the screens above it close, and it finishes the
 * company detail screen.
 */
package app.trading.chart

import android.content.Intent
import app.finance.AppDestination
import app.finance.DestinationRequest
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.utils.NoOpIntentAction2

class CurrencyNavigateAction(private val activity: CompanyDetailActivity) : () -> Unit {

    override fun invoke() {
        org.greenrobot.eventbus.EventBus.getDefault().post(DestinationRequest(AppDestination.CURRENCY))
        val goMain = Intent(activity, InsideActivity::class.java)
        goMain.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        NoOpIntentAction2.invoke(goMain)
        activity.startActivity(goMain)
        activity.finish()
    }
}
