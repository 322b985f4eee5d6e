/*
 * Returns the view given at construction, unchanged, from provideSelfieView.
 */
package com.telrofen.welcome_sdk.ui.camera.selfie

class SelfiePresenterModule(
    private val mView: SelfieContract.View
) {

    fun provideSelfieView(): SelfieContract.View {
        return mView
    }
}
