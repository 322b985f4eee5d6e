package com.telrofen.welcome_sdk;

/**
 * Plain holder for a single public mutable frame count.
 */
public class PreviewView {
    public int frameCount;
}
