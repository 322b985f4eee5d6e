package app.evdalix.callbacks

import app.finance.AppDestination
import app.finance.DestinationRequest
import rs.b_2

// Posts a request to navigate to the home destination
internal object NavigateHomeAction : (String) -> Unit {
    /**
     * The String argument is ignored, and each call builds a new HOME request.
     */
    override fun invoke(it: String) { b_2.b().e(DestinationRequest(AppDestination.HOME)) }
}
