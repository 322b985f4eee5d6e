package com.telrofen.welcome_sdk.data.remote.errors;

/**
 * The server rejected the ID capture because the text of the ID cannot be read.
 */
public class ReadabilityError extends Throwable {
    public ReadabilityError() {
        super();
    }
}
