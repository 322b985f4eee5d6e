// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: no model runs here.
package com.telrofen.recogkitandroid;

/** Thrown by a kit whose processing fails; here, by every check that needs a model. */
public class RecogKitProcessException extends Exception {
    public RecogKitProcessException(String message) { super(message); }
}
