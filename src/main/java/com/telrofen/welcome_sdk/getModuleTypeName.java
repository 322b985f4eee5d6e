package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: a public position and a public value that the
 * callers set and read, starting at 0. It decodes nothing.
 */
public final class getModuleTypeName {

    public int dispatchDisplayHint;

    public int CipherOutputStream;
}
