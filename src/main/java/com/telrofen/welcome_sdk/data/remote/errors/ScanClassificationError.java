/*
 * Throwable carrying the TypeOfID of a scan whose classification failed; getTypeOfId returns the
 * value given to the constructor, and the static counters it updates never affect that result.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

import com.telrofen.welcome_sdk.data.local.TypeOfID;

public class ScanClassificationError extends Throwable {
    private static int stateA;
    private static int stateB = 1;
    private final TypeOfID typeOfId;

    public ScanClassificationError(TypeOfID typeOfId1) {
        this.typeOfId = typeOfId1;
    }

    public final TypeOfID getTypeOfId() {
        stateB = (stateA + 49) % 128;
        int counter = stateA + 81;
        stateB = counter % 128;
        int parity = counter % 2;
        return this.typeOfId;
    }
}
