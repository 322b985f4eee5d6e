package com.telrofen.welcome_sdk;

public final class StringUtils2 {
    public static String concat(String s1, String s2) {
        return s1 + s2;
    }

    /**
     * Appends the interned source to income, changing the passed builder, and returns its full
     * text.
     */
    public static String appendInterned(String source, StringBuilder income) {
        return income.append(source.intern()).toString();
    }
}
