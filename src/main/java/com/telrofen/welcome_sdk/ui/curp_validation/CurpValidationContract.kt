package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The CURP validation screen and its presenter. */
interface CurpValidationContract {

    interface Presenter : BasePresenter {
        /** Ends the module with [result] and closes the screen. */
        fun publishResult(result: CurpValidationResult)

        /** Hands [result] to the SDK's listener and leaves the screen open. */
        fun notifyResult(result: CurpValidationResult)
    }

    interface View : BaseView
}
