/*
 * Callback that receives the NameResult once adding a name completes; marked @Keep.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.NameResult;

@Keep
public interface NameListener extends BaseListener {
    void onAddNameCompleted(NameResult nameResult);
}
