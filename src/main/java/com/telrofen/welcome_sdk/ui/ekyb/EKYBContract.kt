/*
 * Contract between EKYBActivity and its presenter. The view hands the raw form strings in through
 * processFormFields. The presenter drives the view by hiding the form, switching the processing
 * state and showing whether the business was verified.
 */
package com.telrofen.welcome_sdk.ui.ekyb

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The business verification (eKYB) form and its presenter. */
interface EKYBContract {

    interface Presenter : BasePresenter {
        fun processFormFields(
            personalOrBusinessId: String,
            companyName: String,
            streetAddress: String,
            streetAddressLine2: String,
            city: String,
            state: String,
            postalCode: String,
            consentText: String,
            recaptchaToken: String,
        )
    }

    interface View : BaseView {
        fun hideForm()

        fun showProcessing()

        fun hideProcessing()

        /** Shows whether the business was verified. */
        fun showResult(success: Boolean)
    }
}
