/*
 * Callback for a delayed onboarding sync with three separate outcomes: onCancelled, a
 * DelayedOnboardingSyncResult on completion, or a DelayedOnboardingSyncError. It does not extend
 * BaseListener, so these three methods are all it declares.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncError;
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingSyncResult;

@Keep
public interface SyncDelayedOnboardingListener {
    void onCancelled();

    void onDelayedOnboardingSyncCompleted(DelayedOnboardingSyncResult delayedOnboardingSyncResult);

    void onError(DelayedOnboardingSyncError delayedOnboardingSyncError);
}
