package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The id scan tutorial screens and their presenters (front and back). */
interface TutorialContract {

    interface Presenter : BasePresenter {
        /** The user left the tutorial: the scan ends as cancelled. */
        fun submitCancelledResult()
    }

    interface View : BaseView
}
