package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: a string-builder helper that joins the texts
 * its callers hand in; it decodes nothing.
 */
public final class StringUtils {

    /** Appends the text to the builder and returns the builder's content. */
    public static String appendAndBuild(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }
}
