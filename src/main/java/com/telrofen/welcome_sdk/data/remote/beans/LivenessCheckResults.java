package com.telrofen.welcome_sdk.data.remote.beans;

import org.json.JSONObject;

import pairs.Pair;

/**
 * One part of the onboarding results. The answer's fields are read under hidden names that are
 * not decoded here, so a parsed part carries no overall score.
 */
public class LivenessCheckResults extends BaseResults {

    private LivenessCheckResults(Pair<String, ResultsStatus> overallScore) {
        super(overallScore);
    }

    public static LivenessCheckResults parse(JSONObject json) {
        return new LivenessCheckResults(null);
    }

    private androidx.core.util.Pair<String, ResultsStatus> livenessScore;

    private androidx.core.util.Pair<String, ResultsStatus> photoQuality;

    public androidx.core.util.Pair<String, ResultsStatus> getLivenessScore() {
        return livenessScore;
    }

    public androidx.core.util.Pair<String, ResultsStatus> getPhotoQuality() {
        return photoQuality;
    }
}
