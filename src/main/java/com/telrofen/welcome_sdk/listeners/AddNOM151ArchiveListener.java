/*
 * Callback that receives an AddNOM151ArchiveResult through onAddNOM151ArchiveListener; @Keep keeps
 * the name intact.
 */
package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;

import com.telrofen.welcome_sdk.results.AddNOM151ArchiveResult;

@Keep
public interface AddNOM151ArchiveListener extends BaseListener {
    void onAddNOM151ArchiveListener(AddNOM151ArchiveResult addNOM151ArchiveResult);
}
