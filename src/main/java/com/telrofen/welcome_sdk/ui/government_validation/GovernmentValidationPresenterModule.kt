/*
 * Keeps the view given at construction and returns that same instance.
 */
package com.telrofen.welcome_sdk.ui.government_validation

class GovernmentValidationPresenterModule(private val view: GovernmentValidationContract.View) {

    fun provideLoginView(): GovernmentValidationContract.View {
        return view
    }
}
