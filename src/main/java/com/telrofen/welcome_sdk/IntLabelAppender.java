package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: a string-builder helper that joins the texts
 * its callers hand in; it decodes nothing.
 */
public final class IntLabelAppender {

    /** Appends the label, then the value. */
    public static void append(String label, StringBuilder builder, int value) {
        builder.append(label).append(value);
    }
}
