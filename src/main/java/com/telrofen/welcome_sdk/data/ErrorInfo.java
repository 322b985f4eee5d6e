package com.telrofen.welcome_sdk.data;

/**
 * The payload of a reported error: what went wrong and the throwable behind it, if any.
 */
public final class ErrorInfo {
    public final String message;
    public final Throwable cause;

    public ErrorInfo(String message, Throwable cause) {
        this.message = message;
        this.cause = cause;
    }
}
