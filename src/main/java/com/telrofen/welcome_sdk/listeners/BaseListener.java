package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

/**
 * Common callbacks of every module listener.
 */
@Keep
public interface BaseListener {
    void onError(Throwable error);

    void onUserCancelled();
}
