package com.telrofen.welcome_sdk.data.remote.beans;

import org.json.JSONObject;

import pairs.Pair;
import java.util.Map;
import java.util.LinkedHashMap;

/**
 * One part of the onboarding results. The answer's fields are read under hidden names that are
 * not decoded here, so a parsed part carries no overall score.
 */
public class GovernmentValidationResults extends BaseResults {

    private GovernmentValidationResults(Pair<String, ResultsStatus> overallScore) {
        super(overallScore);
    }

    public static GovernmentValidationResults parse(JSONObject json) {
        return new GovernmentValidationResults(null);
    }

    private androidx.core.util.Pair<String, ResultsStatus> recognitionConfidence;

    private final Map<String, androidx.core.util.Pair<String, ResultsStatus>> ocrValidationMap = new LinkedHashMap<>();

    /** The validation's status: its key, with the error code (if any) and its verdict. */
    private androidx.core.util.Pair<String, androidx.core.util.Pair<String, ResultsStatus>> status;

    public androidx.core.util.Pair<String, ResultsStatus> getRecognitionConfidence() {
        return recognitionConfidence;
    }

    public Map<String, androidx.core.util.Pair<String, ResultsStatus>> getOcrValidationMap() {
        return ocrValidationMap;
    }

    public androidx.core.util.Pair<String, androidx.core.util.Pair<String, ResultsStatus>> getStatus() {
        return status;
    }
}
