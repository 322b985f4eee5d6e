package com.telrofen.welcome_sdk;

/**
 * Receives the result of root detection.
 */
public interface RootDetectionListener {
    /**
     * Called with the process result code and the approval value, both plain ints.
     */
    void onRootDetectionResultReceived(int processResultCode, int approved);
}
