/*
 * Presenter for the front-side tutorial screen. Its only real action reports a cancelled front ID
 * scan: it saves a result with no data to the repository, then publishes it on the SDK-wide
 * front-ID-scan bus.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class TutorialFrontPresenter(private val repository: IncodeWelcomeRepository,
                             private val view: TutorialContract.View
) : BaseModulePresenter(view), TutorialContract.Presenter {

    override fun onDestroy() {
        // Nothing to do here
    }

    override fun submitCancelledResult() {
        // -2 marks the scan as cancelled
        IdScanResult(null, null, -2).run {
            repository.persistIdFrontResult(this)
            // Inside run, this is the new result, so the repository and the bus both get the same
            // instance.
            publishIdScanResult(IncodeWelcome.getInstance().getFrontIdScanBus(), this)
        }
    }
}
