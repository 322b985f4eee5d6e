/*
 * Contract between the user consent screen and its presenter: the presenter submits the consent
 * value, and the view can show a cancel dialog.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The user consent screen and its presenter. */
interface UserConsentContract {

    interface Presenter : BasePresenter {
        fun submitUserConsent(apiKey: String, userId: String, value: Boolean)
    }

    interface View : BaseView {
        fun showCancelDialog()
    }
}
