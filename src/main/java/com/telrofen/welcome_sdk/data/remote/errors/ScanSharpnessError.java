package com.telrofen.welcome_sdk.data.remote.errors;

/**
 * The server rejected the ID capture because the ID image is not sharp enough.
 */
public class ScanSharpnessError extends Throwable {
    public ScanSharpnessError() {
        super();
    }
}
