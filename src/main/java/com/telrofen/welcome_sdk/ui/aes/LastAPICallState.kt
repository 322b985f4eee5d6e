package com.telrofen.welcome_sdk.ui.aes

/**
 * Marks the [AESScreenState]s of a network call under way, so that after a lost connection the same call
 * can be run again (see [AESScreenState.NoInternetConnection] and AESViewModel.retryLastNetworkCall).
 */
interface LastAPICallState
