/*
 * Callback that receives the MachineLearningConsentResult once the consent step completes; @Keep
 * keeps it from shrinking.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.MachineLearningConsentResult;

@Keep
public interface MachineLearningConsentListener extends BaseListener {
    void onMachineLearningConsentCompleted(MachineLearningConsentResult machineLearningConsentResult);
}
