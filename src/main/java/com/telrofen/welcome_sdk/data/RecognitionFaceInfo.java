package com.telrofen.welcome_sdk.data;

/** A face as the recognition kit sees it: its template and, after a prediction, the confidence. */
public class RecognitionFaceInfo {
    private final String template;
    private final float predictionConfidence;

    public RecognitionFaceInfo(String template, float predictionConfidence) {
        this.template = template;
        this.predictionConfidence = predictionConfidence;
    }

    public String getTemplate() {
        return template;
    }

    public float getPredictionConfidence() {
        return predictionConfidence;
    }
}
