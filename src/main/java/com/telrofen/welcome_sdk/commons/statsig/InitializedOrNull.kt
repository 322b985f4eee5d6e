package com.telrofen.welcome_sdk.commons.statsig

import kotlinx.coroutines.flow.first

/**
 * Suspends until StatsigManager reports the SDK initialized and then returns true; the caller
 * bounds the wait with a timeout, so a null result there means Statsig never came up.
 */
internal class InitializedOrNull {

    suspend operator fun invoke(): Boolean = StatsigManager.statsigInitialized.first { it }
}
