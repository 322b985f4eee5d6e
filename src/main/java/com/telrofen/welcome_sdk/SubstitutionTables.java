package com.telrofen.welcome_sdk;

/**
 * Plain holder of the four lookup tables a hidden-data routine reads. The tables stay zero-filled:
 * nothing here rebuilds the original values, so lookups decode nothing.
 */
public final class SubstitutionTables {
    public static final SubstitutionTables instance = new SubstitutionTables();

    public final int[][] tables = new int[4][256];

    private SubstitutionTables() {
    }
}
