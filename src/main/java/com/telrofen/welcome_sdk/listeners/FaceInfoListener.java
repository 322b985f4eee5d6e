/*
 * Callback that reports either a Throwable or the list of FaceInfo values found.
 */
package com.telrofen.welcome_sdk.listeners;

import com.telrofen.welcome_sdk.data.local.FaceInfo;

import java.util.List;

public interface FaceInfoListener {
    void onError(Throwable throwable);

    void onGetFacesCompleted(List<FaceInfo> list);
}
