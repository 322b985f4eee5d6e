package com.telrofen.welcome_sdk;

/**
 * The camera a capture uses.
 */
public enum CameraFacing {
    FRONT,
    BACK
}
