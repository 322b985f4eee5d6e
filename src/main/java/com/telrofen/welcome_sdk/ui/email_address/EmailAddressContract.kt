package com.telrofen.welcome_sdk.ui.email_address

import com.telrofen.welcome_sdk.ui.BaseView

/** The e-mail address screen, driven by EmailAddressPresenter. */
interface EmailAddressContract {

    interface View : BaseView {
        fun enableContinueButton(enabled: Boolean)
    }
}
