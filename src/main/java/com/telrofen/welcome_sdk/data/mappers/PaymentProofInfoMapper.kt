/*
 * Builds a PaymentProofInfoResult from a ResponsePaymentProofInfo in component order. Most fields
 * come through positional accessors and named getters, and two come from dispatch calls whose
 * results are cast to String.
 */
package com.telrofen.welcome_sdk.data.mappers

import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.results.PaymentProofInfoResult

fun ResponsePaymentProofInfo.toPaymentProofInfoResult(): PaymentProofInfoResult {
    val result = PaymentProofInfoResult(
        component1(),
        component2(),
        ResponsePaymentProofInfo.dispatch(
            arrayOf<Any?>(this), 858016636, -858016634,
            System.identityHashCode(this)
        ) as String,
        getMagicCutEnabled(),
        component5(),
        component6(),
        shouldUseVocalGuide(),
        getAuthenticityMode(),
        component9(),
        getSkipSplash(),
        ResponsePaymentProofInfo.dispatch(
            arrayOf<Any?>(this), -1149621854, 1149621855,
            System.identityHashCode(this)
        ) as String,
        component12(),
        getBatchMode()
    )
    // The counter is stored modulo 128, but its value does not change the returned result.
    val counter = paymentCounter + 19
    paymentDispatchCounter = counter % 128
    return result
}

private var paymentCounter = 1

private var paymentDispatchCounter = 0
