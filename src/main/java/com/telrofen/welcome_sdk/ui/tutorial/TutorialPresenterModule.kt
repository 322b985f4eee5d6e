package com.telrofen.welcome_sdk.ui.tutorial

/**
 * This is provides the specific view to the base contract
 */
class TutorialPresenterModule(val mView: TutorialContract.View) {

    /**
     * Returns the exact view instance passed to the constructor.
     */
    fun provideTutorialPresenterView(): TutorialContract.View {
        return mView
    }
}
