package com.telrofen.welcome_sdk.listeners;

import androidx.annotation.Keep;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResults;

/**
 * Receives the score of the onboarding.
 */
@Keep
public interface GetUserScoreListener extends BaseListener {
    void onUserScoreFetched(ResponseResults userScore);
}
