/*
 * Holds one public mutable int index in an object that can be passed and updated by reference.
 */
package com.telrofen.recogkitandroid;

public class IndexHolder {
    public int index;
}
