package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: public fields that the callers set and read,
 * starting at 0 or the null char; it decodes nothing.
 */
public final class CipherIndex {

    public int index;
}
