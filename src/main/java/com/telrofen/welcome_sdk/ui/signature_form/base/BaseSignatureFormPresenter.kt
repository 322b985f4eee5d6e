package com.telrofen.welcome_sdk.ui.signature_form.base

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.SignatureFormResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

/** Presenter of the signature form screens: reports the module's result on the signature bus. */
class BaseSignatureFormPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: BaseSignatureFormContract.View
) : BaseModulePresenter(view), BaseSignatureFormContract.Presenter {

    override fun onDestroy() {
        // Nothing is held between calls.
    }

    /** The user left the form: the signature module ends as cancelled. */
    fun submitCancelledResult() {
        publishResult(IncodeWelcome.getInstance().signatureBus, SignatureFormResult(ResultCode.USER_CANCELLED))
    }
}
