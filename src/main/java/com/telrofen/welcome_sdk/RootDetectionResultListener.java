package com.telrofen.welcome_sdk;

/**
 * Told the outcome of the check whether the device is rooted.
 */
public interface RootDetectionResultListener {
    /**
     * @param rootInfo the state the check found
     * @param reason   the state that means the device is not rooted
     */
    void onRootDetectionResultReceived(int rootInfo, int reason);
}
