/*
 * Callback that receives the PaymentProofInfoResult once payment proof info is fetched; @Keep
 * guards it.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.PaymentProofInfoResult;

@Keep
public interface PaymentProofInfoListener extends BaseListener {
    void onPaymentProofInfoFetched(PaymentProofInfoResult paymentProofInfoResult);
}
