package com.telrofen.welcome_sdk.data;

/** The kind of biometric template asked for from the server. */
public enum TemplateType {
    FACE("face");

    private final String value;

    TemplateType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
