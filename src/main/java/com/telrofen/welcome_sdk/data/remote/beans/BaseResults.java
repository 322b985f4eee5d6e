package com.telrofen.welcome_sdk.data.remote.beans;

import pairs.Pair;

/**
 * What every part of the onboarding results has: its overall score, as the text shown and its status.
 */
public class BaseResults {

    private final Pair<String, ResultsStatus> overallScore;

    protected BaseResults(Pair<String, ResultsStatus> overallScore) {
        this.overallScore = overallScore;
    }

    /** The overall score as shown; null when the answer carried none. */
    public String getOverallScore() {
        return overallScore == null ? null : overallScore.first;
    }

    public ResultsStatus getOverallStatus() {
        return overallScore == null ? null : overallScore.second;
    }

    /** The overall score with its status, or null when the answer carried none. */
    public Pair<String, ResultsStatus> getOverallScoreAndResultStatus() {
        return overallScore;
    }

    /** Status used for the icon and color; a part without a status is shown as left for review. */
    private ResultsStatus shownStatus() {
        ResultsStatus status = getOverallStatus();
        return status == null ? ResultsStatus.MANUAL : status;
    }

    public int getOverallStatusIconResId() {
        return shownStatus().getIconResId();
    }

    public int getOverallStatusColorResId() {
        return shownStatus().getColorResId();
    }

    public boolean getOverallStatusIsPositive() {
        return shownStatus().isPositive();
    }
}
