package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The screen that has the server process the captured id, and its presenter. */
interface ProcessIdContract {

    interface Presenter : BasePresenter {
        /** Sends the captured id for processing; [controlsVisible] is passed on to the server. */
        fun processId(controlsVisible: Boolean)
    }

    interface View : BaseView {
        fun showProcessing(visible: Boolean)

        /** Ends the module with [result]. */
        fun finishWithResult(result: IdProcessResult)
    }
}
