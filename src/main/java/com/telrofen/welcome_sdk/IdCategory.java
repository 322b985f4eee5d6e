package com.telrofen.welcome_sdk;

/**
 * Which of the user's IDs a scan belongs to: the main one or a second one.
 */
public enum IdCategory {
    FIRST,
    SECOND
}
