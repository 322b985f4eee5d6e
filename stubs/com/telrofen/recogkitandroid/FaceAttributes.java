// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: no model runs here.
package com.telrofen.recogkitandroid;

/** Attributes of a face (mask, glasses ...) as the attributes kit reports them; the stand-in reports none. */
public class FaceAttributes {
    /** Glasses or lenses were seen on the face. */
    public boolean glasses;
    /** A face mask was seen. */
    public boolean mask;
    /** Both eyes were seen closed. */
    public boolean eyesClosed;
}
