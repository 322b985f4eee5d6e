package com.telrofen.welcome_sdk.commons.exceptions;

/** An SDK error that carries only a message. */
public class IncodeGenericError extends RuntimeException {

    public IncodeGenericError(String message) {
        super(message);
    }
}
