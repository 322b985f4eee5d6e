package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: a string-builder helper that joins the texts
 * its callers hand in; it decodes nothing.
 */
public final class TextJoiner {

    /** Appends the label and the value and returns the builder's content. */
    public static String join(String label, StringBuilder builder, String value) {
        return builder.append(label).append(value).toString();
    }
}
