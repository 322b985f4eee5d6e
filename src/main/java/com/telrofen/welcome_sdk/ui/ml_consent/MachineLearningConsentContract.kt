package com.telrofen.welcome_sdk.ui.ml_consent

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The machine learning consent screen and its presenter. */
interface MachineLearningConsentContract {

    interface Presenter : BasePresenter {
        /** Loads the consent text for the client and the given data issue. */
        fun getConsent(clientId: String, sensitive_data_issue: String, sensitive_data_consent: String)

        fun publishResult(result: MachineLearningConsentResult)

        fun submitConsent(accepted: Boolean)
    }

    interface View : BaseView {
        fun showConsent(consent: String, signature: String)
    }
}
