/*
 * Callback interface that receives two values at once, each with its own type.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

/**
 * Takes two values.
 */
@Keep
public interface BiConsumer<T, U> {
    void accept(T first, U second);
}
