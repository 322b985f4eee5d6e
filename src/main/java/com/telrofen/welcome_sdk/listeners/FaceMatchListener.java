package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;
import com.telrofen.welcome_sdk.results.FaceMatchResult;

/**
 * Receives the result of the face match.
 */
@Keep
public interface FaceMatchListener extends BaseListener {
    void onFaceMatchCompleted(FaceMatchResult faceMatchResult);
}
