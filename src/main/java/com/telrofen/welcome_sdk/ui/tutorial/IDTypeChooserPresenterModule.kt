package com.telrofen.welcome_sdk.ui.tutorial

/**
 * This is provides the specific view to the base contract
 */
class IDTypeChooserPresenterModule(val mView: IDTypeChooserContract.View) {

    /**
     * Returns the exact view instance passed to the constructor.
     */
    fun provideIDTypeChooserView(): IDTypeChooserContract.View {
        return mView
    }
}
