/*
 * Callback that receives the AESResult when the AES step completes; @Keep shields it from
 * shrinking.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.AESResult;

@Keep
public interface AESListener extends BaseListener {
    void onAESCompleted(AESResult aesResult);
}
