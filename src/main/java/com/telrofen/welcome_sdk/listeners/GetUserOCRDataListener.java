/*
 * Callback handed the IncodeWelcome.OCRData for the user once fetching it completes; marked @Keep.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.IncodeWelcome;

@Keep
public interface GetUserOCRDataListener extends BaseListener {
    void onGetUserOCRDataComplete(IncodeWelcome.OCRData ocrData);
}
