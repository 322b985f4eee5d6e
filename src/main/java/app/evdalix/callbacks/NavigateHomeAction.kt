package app.evdalix.callbacks

import app.finance.AppDestination
import app.finance.DestinationRequest
import org.greenrobot.eventbus.EventBus

// Posts a request to navigate to the home destination
internal object NavigateHomeAction : (String) -> Unit {
    /**
     * The String argument is ignored, and each call builds a new HOME request.
     */
    override fun invoke(it: String) { EventBus.getDefault().post(DestinationRequest(AppDestination.HOME)) }
}
