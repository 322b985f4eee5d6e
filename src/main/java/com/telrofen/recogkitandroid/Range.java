/*
 * Groups two char bounds with an int offset and weight; no ordering of start and end is enforced.
 */
package com.telrofen.recogkitandroid;

public class Range {
    public char start;
    public char end;
    public int offset;
    public int weight;
}
