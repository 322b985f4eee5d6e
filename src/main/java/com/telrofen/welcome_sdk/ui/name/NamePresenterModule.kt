/*
 * Holds one NameContract.View and returns that same instance from provideNameView.
 */
package com.telrofen.welcome_sdk.ui.name

class NamePresenterModule constructor(
    private val view: NameContract.View
) {
    fun provideNameView(): NameContract.View = view
}
