package com.telrofen.recogkitandroid;

/**
 * Plain holder of the four lookup tables a hidden-data routine reads. The tables stay zero-filled:
 * nothing here rebuilds the original values, so lookups decode nothing.
 */
public final class CipherTables {
    public static final CipherTables instance = new CipherTables();

    public final int[][] sBoxes = new int[4][256];

    private CipherTables() {
    }
}
