/*
 * Callback that gets the NfcScanResult once the NFC scan completes; @Keep keeps its name.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.NfcScanResult;

@Keep
public interface NfcScanListener extends BaseListener {
    void onNfcScanCompleted(NfcScanResult nfcScanResult);
}
