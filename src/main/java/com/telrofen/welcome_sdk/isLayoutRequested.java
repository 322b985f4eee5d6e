package com.telrofen.welcome_sdk;

/**
 * Plain holder for the obfuscator's runtime state: a public position that the callers set and
 * read, starting at 0. It decodes nothing.
 */
public final class isLayoutRequested {

    public int cancel;
}
