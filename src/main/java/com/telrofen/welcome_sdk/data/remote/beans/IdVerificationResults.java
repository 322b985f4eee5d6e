package com.telrofen.welcome_sdk.data.remote.beans;

import org.json.JSONObject;

import pairs.Pair;
import java.util.Map;
import java.util.LinkedHashMap;

/**
 * One part of the onboarding results. The answer's fields are read under hidden names that are
 * not decoded here, so a parsed part carries no overall score.
 */
public class IdVerificationResults extends BaseResults {

    private IdVerificationResults(Pair<String, ResultsStatus> overallScore) {
        super(overallScore);
    }

    public static IdVerificationResults parse(JSONObject json) {
        return new IdVerificationResults(null);
    }

    private boolean manualCheckNeeded;

    private final Map<String, androidx.core.util.Pair<String, ResultsStatus>> photoSecurityAndQualityMap = new LinkedHashMap<>();

    private final Map<String, androidx.core.util.Pair<String, ResultsStatus>> idSpecificMap = new LinkedHashMap<>();

    public boolean isManualCheckNeeded() {
        return manualCheckNeeded;
    }

    public Map<String, androidx.core.util.Pair<String, ResultsStatus>> getPhotoSecurityAndQualityMap() {
        return photoSecurityAndQualityMap;
    }

    public Map<String, androidx.core.util.Pair<String, ResultsStatus>> getIdSpecificMap() {
        return idSpecificMap;
    }
}
