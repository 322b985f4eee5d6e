// Stand-in for the native recognition kit (com.telrofen.recogkitandroid), which can't be had: no model runs here.
package com.telrofen.recogkitandroid;

/** Attributes of a face (mask, glasses ...) as the attributes kit reports them; the stand-in reports none. */
public class FaceAttributes {
}
