/*
 * Pairs an integer code with a character in two public mutable fields.
 */
package com.telrofen.recogkitandroid;

public class CodedSymbol {
    public int code;
    public char symbol;
}
