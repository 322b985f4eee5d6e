package com.telrofen.welcome_sdk.ui.signature_form

import com.telrofen.welcome_sdk.results.SignatureFormResult
import com.telrofen.welcome_sdk.ui.BaseView

/** The signature form screen, as the upload of the signature reports back to it. */
interface SignatureFormContract {

    interface View : BaseView {
        /** The upload of the signature ended with [result]. */
        fun onUploadFinished(result: SignatureFormResult)
    }
}
