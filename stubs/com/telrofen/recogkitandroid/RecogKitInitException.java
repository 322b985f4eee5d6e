// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: no model runs here.
package com.telrofen.recogkitandroid;

/** Thrown by a kit that cannot load its model. */
public class RecogKitInitException extends Exception {
    public RecogKitInitException(String message) { super(message); }
}
