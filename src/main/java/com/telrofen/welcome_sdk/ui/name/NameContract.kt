/*
 * Declares the two sides of the name screen: the view only toggles its continue button, and the
 * presenter takes the typed name and publishes a NameResult.
 */
package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The name screen and its presenter. */
interface NameContract {

    interface Presenter : BasePresenter {
        fun publishResult(result: NameResult)

        fun submitName(name: String)
    }

    interface View : BaseView {
        fun enableContinueButton(enabled: Boolean)
    }
}
