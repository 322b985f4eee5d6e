/*
 * Callback given the QrFaceLoginResult once QR face login completes; @Keep leaves its name intact.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.QrFaceLoginResult;

@Keep
public interface QrFaceLoginListener extends BaseListener {
    void onQrFaceLoginCompleted(QrFaceLoginResult qrFaceLoginResult);
}
