package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;
import com.telrofen.welcome_sdk.results.SelfieScanResult;

/**
 * Receives the result of the selfie scan.
 */
@Keep
public interface SelfieScanListener extends BaseListener {
    void onSelfieScanCompleted(SelfieScanResult selfieScanResult);
}
