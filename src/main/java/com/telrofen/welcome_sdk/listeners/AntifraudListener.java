/*
 * Callback handed the AntifraudResult once the antifraud step completes, kept by @Keep.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.AntifraudResult;

@Keep
public interface AntifraudListener extends BaseListener {
    void onAntifraudCompleted(AntifraudResult antifraudResult);
}
