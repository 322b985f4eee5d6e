package com.telrofen.welcome_sdk.ui.id_info

import com.telrofen.welcome_sdk.results.IdInfoResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The id data review screen and its presenter. */
interface IdInfoContract {

    interface Presenter : BasePresenter {
        /** Sends the reviewed id data, validating it against the OCR when [validateOCR]. */
        fun addOcrData(ocrData: IdInfoModel, validateOCR: Boolean)

        fun publishResult(result: IdInfoResult)
    }

    interface View : BaseView {
        fun showError()
    }
}
