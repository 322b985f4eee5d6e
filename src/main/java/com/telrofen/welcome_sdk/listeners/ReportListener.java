package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

/**
 * Receives the report of the interview events.
 */
@Keep
public interface ReportListener extends BaseListener {
    void onReportFetched(String report);
}
