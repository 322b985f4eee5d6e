// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: no model runs here.
package com.telrofen.recogkitandroid;

/** Thrown by a kit given an image it cannot work on. */
public class RecogKitInvalidInputException extends Exception {
    public RecogKitInvalidInputException(String message) { super(message); }
}
