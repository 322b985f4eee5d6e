/*
 * Keeps the ReferredToExecutiveContract.View given at construction and returns that same instance,
 * unchanged, whenever it is requested.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

class ReferredToExecutivePresenterModule(val mView: ReferredToExecutiveContract.View) {

    fun provideReferredToExecutiveView(): ReferredToExecutiveContract.View {
        return mView
    }
}
