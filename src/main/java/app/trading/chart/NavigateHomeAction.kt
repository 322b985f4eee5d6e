/*
 * Click handler that returns to the home screen. It posts a home destination request on the
 * default EventBus, then starts InsideActivity with FLAG_ACTIVITY_CLEAR_TOP, which removes
 * activities above an existing instance, and finally finishes the company detail screen.
 */
package app.trading.chart

import android.content.Intent
import android.view.View
import com.zennetra.android_app.presentation.ui.inside.InsideActivity
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.utils.NoOpIntentAction2
import app.finance.AppDestination
import app.finance.DestinationRequest

class NavigateHomeAction(private val activity: CompanyDetailActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        org.greenrobot.eventbus.EventBus.getDefault().post(DestinationRequest(AppDestination.HOME))

        val intent = Intent(activity, InsideActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        val extrasConfigurator = NoOpIntentAction2
        extrasConfigurator.invoke(intent)

        activity.startActivity(intent)
        activity.finish()
    }
}
