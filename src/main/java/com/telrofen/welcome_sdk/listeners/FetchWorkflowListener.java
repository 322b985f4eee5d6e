/*
 * Callback that gets either a Throwable or the fetched list of Workflow beans; @Keep keeps both
 * method names.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.data.remote.beans.Workflow;

import java.util.List;

@Keep
public interface FetchWorkflowListener {
    void onError(Throwable throwable);

    void onWorkflowsFetched(List<Workflow> list);
}
