package com.telrofen.welcome_sdk.ui.government_validation

import com.telrofen.welcome_sdk.results.GovernmentValidationResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The government validation screen and its presenter. */
interface GovernmentValidationContract {

    interface Presenter : BasePresenter {
        fun publishResult(result: GovernmentValidationResult)

        /** Asks the server to validate the identity against the government records. */
        fun validate()
    }

    interface View : BaseView {
        fun onIdentityVerified()

        fun onIdentityNotVerified()

        /** The validation ended with the server's error [status]. */
        fun onGovernmentValidationError(status: Int)

        fun onError(error: Throwable)
    }
}
