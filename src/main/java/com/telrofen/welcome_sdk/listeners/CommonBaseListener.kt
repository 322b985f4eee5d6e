/*
 * An open listener that passes each error and each user cancellation unchanged to the wrapped
 * onboarding listener, so subclasses inherit this forwarding.
 */
package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.IncodeWelcome

internal open class CommonBaseListener(
    private val onboardingListener: IncodeWelcome.OnboardingListener,
) : BaseListener {

    /**
     * See [IncodeWelcome.OnboardingListener]
     */

    override fun onError(error: Throwable) {
        onboardingListener.onError(error)
    }

    override fun onUserCancelled() {
        onboardingListener.onUserCancelled()
    }
}
