package com.telrofen.welcome_sdk.data.remote.errors;

/**
 * The server rejected the ID capture because the ID type is not accepted for this flow.
 */
public class IdTypeUnacceptableError extends Throwable {
    public IdTypeUnacceptableError() {
        super();
    }
}
