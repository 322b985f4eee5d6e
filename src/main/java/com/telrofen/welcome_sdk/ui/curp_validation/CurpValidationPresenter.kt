/*
 * Presenter that sends curp validation results to the bus taken from the IncodeWelcome singleton,
 * either through the inherited publishResult helper or by emitting on it directly.
 */
package com.telrofen.welcome_sdk.ui.curp_validation

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.CurpValidationResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class CurpValidationPresenter(
    private val view: CurpValidationContract.View
) : BaseModulePresenter(view), CurpValidationContract.Presenter {

    override fun publishResult(result: CurpValidationResult) {
        val curpValidationBus = IncodeWelcome.getInstance().getCurpValidationBus()
        publishResult(curpValidationBus, result)
    }

    /**
     * Calls onNext on the bus itself instead of going through the inherited publishResult helper
     * used above.
     */
    override fun notifyResult(result: CurpValidationResult) {
        IncodeWelcome.getInstance().getCurpValidationBus().onNext(result)
    }

    override fun onDestroy() {
    }
}
