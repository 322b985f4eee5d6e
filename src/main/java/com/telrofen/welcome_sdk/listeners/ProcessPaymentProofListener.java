package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/**
 * Told when the payment proof was processed.
 */
@Keep
public interface ProcessPaymentProofListener extends BaseListener {
    void onPaymentProofProcessed(ResponseSuccess response);
}
