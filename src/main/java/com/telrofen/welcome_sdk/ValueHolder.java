/*
 * A mutable int box whose value starts at 0.
 */
package com.telrofen.welcome_sdk;

public class ValueHolder {
    public int value;
}
