/*
 * Builds, once at class load, a table from SelfieScan.FaceAuthMode ordinals to switch case
 * numbers: LOCAL maps to 1, HYBRID to 2, and any other mode keeps the default 0.
 */
package com.telrofen.welcome_sdk.data.remote;

import com.telrofen.welcome_sdk.modules.SelfieScan;

class RemoteDataSource$1 {
    private static int hintCounter = 1;
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode = new int[SelfieScan.FaceAuthMode.values().length];
    private static int stateCounter;

    static {
        mapLocal: {
            // A NoSuchFieldError for a missing constant skips only that entry, so the table still
            // loads if the enum lacks LOCAL or HYBRID.
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.LOCAL.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                break mapLocal;
            }
            int i = hintCounter + 85;
            stateCounter = i % 128;
            int i1 = i % 2;
        }
        mapHybrid: {
            try {
                $SwitchMap$com$incode$welcome_sdk$modules$SelfieScan$FaceAuthMode[SelfieScan.FaceAuthMode.HYBRID.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break mapHybrid;
            }
            int i = hintCounter + 55;
            stateCounter = i % 128;
            int i1 = i % 2;
        }
    }
}
