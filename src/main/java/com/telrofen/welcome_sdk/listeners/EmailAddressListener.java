/*
 * Callback given the EmailAddressResult once adding an email completes; @Keep keeps its name
 * intact.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.EmailAddressResult;

@Keep
public interface EmailAddressListener extends BaseListener {
    void onAddEmailCompleted(EmailAddressResult emailAddressResult);
}
