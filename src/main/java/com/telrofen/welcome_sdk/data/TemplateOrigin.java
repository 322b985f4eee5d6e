package com.telrofen.welcome_sdk.data;

/** Where a biometric template is taken from. */
public enum TemplateOrigin {
    SERVER("server");

    private final String value;

    TemplateOrigin(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
