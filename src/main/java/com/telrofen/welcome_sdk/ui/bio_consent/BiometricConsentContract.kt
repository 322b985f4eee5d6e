package com.telrofen.welcome_sdk.ui.bio_consent

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The biometric consent screen and its presenter. */
interface BiometricConsentContract {

    interface Presenter : BasePresenter {
        /** Sends the user's answer ([isSkipFaceBiometrics]) with the consent text shown. */
        fun submitConsent(isSkipFaceBiometrics: Boolean, description: String)
    }

    interface View : BaseView
}
