package com.telrofen.welcome_sdk.data.local;

/**
 * What the server's classifier took a captured document for.
 */
public enum TypeOfID {
    ID,
    PASSPORT,
    DOCUMENT,
    PRIMARY_ID,
    SECONDARY_ID,
    TERTIARY_ID,
    UNCLASSIFIED
}
