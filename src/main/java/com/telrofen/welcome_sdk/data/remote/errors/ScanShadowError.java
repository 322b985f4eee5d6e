package com.telrofen.welcome_sdk.data.remote.errors;

/**
 * The server rejected the ID capture because a shadow covers the ID image.
 */
public class ScanShadowError extends Throwable {
    public ScanShadowError() {
        super();
    }
}
