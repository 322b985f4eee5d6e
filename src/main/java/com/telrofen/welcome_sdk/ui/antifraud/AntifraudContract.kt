package com.telrofen.welcome_sdk.ui.antifraud

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The antifraud check screen and its presenter. */
interface AntifraudContract {

    interface Presenter : BasePresenter {
        /** Runs the antifraud check of the session and publishes its result. */
        fun processAntifraud()
    }

    interface View : BaseView
}
