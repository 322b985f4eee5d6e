package com.telrofen.welcome_sdk.data;

/** Names of the feature configs the SDK asks the internal config about. */
public final class FeatureConfigType {

    /** Whether the user may cancel a capture screen. */
    public static final String cancel = "cancel";

    private FeatureConfigType() {
    }
}
