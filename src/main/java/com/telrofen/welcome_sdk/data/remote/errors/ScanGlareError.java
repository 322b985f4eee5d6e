package com.telrofen.welcome_sdk.data.remote.errors;

/**
 * The server rejected the ID capture because the ID image shows too much glare.
 */
public class ScanGlareError extends Throwable {
    public ScanGlareError() {
        super();
    }
}
