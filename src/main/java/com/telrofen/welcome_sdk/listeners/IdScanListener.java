/*
 * Callback with one method for each side of the ID: back and front scans each deliver their own
 * IdScanResult.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.IdScanResult;

@Keep
public interface IdScanListener extends BaseListener {
    void onIdBackCompleted(IdScanResult idScanResult);

    void onIdFrontCompleted(IdScanResult idScanResult);
}
