/*
 * Static string helpers; most append text to a caller-supplied StringBuilder and return the
 * builder's whole content, so the builder is changed as a side effect.
 */
package com.telrofen.welcome_sdk;

public final class StringUtils2 {
    public static String concat(String s1, String s2) {
        // Java's + turns a null operand into the text "null", so concat(null, "x") returns
        // "nullx".
        return s1 + s2;
    }

    public static String appendInterned(String source, StringBuilder income) {
        // Appends the pooled copy that intern returns, which has the same characters as source, so
        // the result matches appending source directly. A null source throws NullPointerException.
        return income.append(source.intern()).toString();
    }

    /** Appends the text to the builder and returns the builder's content. */
    public static String appendAndBuild(String text, StringBuilder builder) {
        return builder.append(text).toString();
    }

    /** Same as appendAndBuild, under the other names the callers use. */
    public static String appendAndToString(String text, StringBuilder builder) {
        return appendAndBuild(text, builder);
    }

    /**
     * This and the methods below all delegate unchanged: given a builder holding "ab" and text
     * "c", each returns "abc" and leaves "abc" in the builder.
     */
    public static String appendToString(String text, StringBuilder builder) {
        return appendAndBuild(text, builder);
    }

    public static String appendTo(String text, StringBuilder builder) {
        return appendAndBuild(text, builder);
    }

    public static String buildWithSuffix(String text, StringBuilder builder) {
        return appendAndBuild(text, builder);
    }

    public static String finish(String text, StringBuilder builder) {
        return appendAndBuild(text, builder);
    }

    public static String encode(String text, StringBuilder builder) {
        return appendAndBuild(text, builder);
    }
}
