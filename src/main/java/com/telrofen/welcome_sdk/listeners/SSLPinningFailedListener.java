package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

/**
 * Told when a request failed because the server certificate did not match the pinned one.
 */
@Keep
public interface SSLPinningFailedListener {
    void onSSLPinningFailed();
}
