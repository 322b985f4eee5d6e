package com.telrofen.welcome_sdk.data.remote;

import as.g0_2;

import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchAllFlows;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFinishOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGenerateSessionRecordingUrl;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;

import java.io.IOException;

import org.json.JSONException;

/**
 * kind selects the parser: 0 success, 1 images, 2 all flows, 3 finish onboarding, and any other
 * value session recording URL. A mistyped kind is not rejected and falls to the last parser.
 */
public final class OnboardingResponseFunction implements ho.n_2 {
    public final int kind;

    public OnboardingResponseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return ResponseSuccess.parse((g0_2) obj);
            case 1:
                return ResponseGetImages.parse((g0_2) obj);
            case 2:
                return ResponseFetchAllFlows.parse((g0_2) obj);
            case 3:
                return ResponseFinishOnboarding.parse((g0_2) obj);
            default:
                return ResponseGenerateSessionRecordingUrl.parse((g0_2) obj);
        }
    }
}
