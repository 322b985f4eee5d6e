/*
 * Callback receiving the EKYCResult when the EKYC check completes; not marked @Keep.
 */
package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.results.EKYCResult;

public interface EKYCListener extends BaseListener {
    void onEKYCCheckCompleted(EKYCResult ekycResult);
}
