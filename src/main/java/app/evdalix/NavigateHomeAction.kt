/*
 * Ignores its argument and posts a home destination request on the default EventBus.
 */
package app.evdalix

import app.finance.AppDestination
import app.finance.DestinationRequest

internal class NavigateHomeAction : (String) -> Unit {
    override fun invoke(_unused: String) {
        org.greenrobot.eventbus.EventBus.getDefault().post(DestinationRequest(AppDestination.HOME))
    }
}
