package com.telrofen.welcome_sdk.data;

import java.util.Locale;

/**
 * Keys of the payload that goes with an event.
 */
public enum EventValues {
    SCREEN_NAME,
    ERROR_MESSAGE,
    ERROR_STATES,
    LOGS,
    TIMESTAMP;

    /** The key as sent to the server: the constant's name in lower camel case. */
    public String getValue() {
        String[] words = name().toLowerCase(Locale.ROOT).split("_");
        StringBuilder value = new StringBuilder(words[0]);
        for (int index = 1; index < words.length; index++) {
            value.append(Character.toUpperCase(words[index].charAt(0))).append(words[index].substring(1));
        }
        return value.toString();
    }
}
