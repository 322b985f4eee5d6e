/*
 * Callback that receives the IdInfoResult once the ID info step completes; @Keep applies.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.IdInfoResult;

@Keep
public interface IdInfoListener extends BaseListener {
    void onIdInfoCompleted(IdInfoResult idInfoResult);
}
