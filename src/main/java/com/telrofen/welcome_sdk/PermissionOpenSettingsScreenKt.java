package com.telrofen.welcome_sdk;

/**
 * Plain holder of two public mutable fields with no behavior of its own.
 */
public class PermissionOpenSettingsScreenKt {
    public char separator;
    public int count;
}
