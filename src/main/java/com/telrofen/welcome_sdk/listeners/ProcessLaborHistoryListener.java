package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

/**
 * Told when the labor history was processed.
 */
@Keep
public interface ProcessLaborHistoryListener extends BaseListener {
    void onLaborHistoryProcessed(ResponseSuccess response);
}
