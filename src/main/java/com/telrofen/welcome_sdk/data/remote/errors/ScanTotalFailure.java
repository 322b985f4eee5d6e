/*
 * Throwable describing a failed scan through an error code, a scan status and a failure reason,
 * each set after construction through its setter. errorCode starts at -1, while scanStatus and
 * failureReason start at 0.
 */
package com.telrofen.welcome_sdk.data.remote.errors;

public class ScanTotalFailure extends Throwable {
    private static int stateA;
    private static int stateB = 1;
    private int errorCode = -1;

    /**
     * Returns the stored code, which stays -1 until setErrorCode runs.
     */
    public final int getErrorCode() {
        stateB = (stateA + 97) % 128;
        int counter = stateA + 85;
        stateB = counter % 128;
        int parity = counter % 2;
        return this.errorCode;
    }

    public final void setErrorCode(int errorCode) {
        stateB = (stateA + 107) % 128;
        // The code is stored before the counter update, so it is set whichever path the method
        // then takes.
        this.errorCode = errorCode;
        int counter = stateA + 65;
        stateB = counter % 128;
        if (counter % 2 != 0) {
            return;
        }
        throw null;
    }

    /** Scan status code of the failed scan; 0 when none was reported. */
    private int scanStatus;
    /** Reason of the total failure (1 classification, 3 glare, 4 sharpness); 0 when unset. */
    private int failureReason;

    public int getScanStatus() {
        return scanStatus;
    }

    /**
     * Stored as given, with no check on its range.
     */
    public void setScanStatus(int scanStatus) {
        this.scanStatus = scanStatus;
    }

    public int getFailureReason() {
        return failureReason;
    }

    public void setFailureReason(int failureReason) {
        this.failureReason = failureReason;
    }
}
