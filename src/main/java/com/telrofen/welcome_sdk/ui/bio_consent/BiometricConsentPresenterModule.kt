/*
 * Holds a consent-screen view and returns that same instance on request.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

class BiometricConsentPresenterModule(
    val view: BiometricConsentContract.View
) {
    fun provideBiometricConsentView(): BiometricConsentContract.View = view
}
