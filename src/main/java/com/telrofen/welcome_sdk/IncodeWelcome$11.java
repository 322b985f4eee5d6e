/*
 * Builds one static lookup table per enum, mapping the ordinal of each listed constant to a small
 * case number starting at 1, so code that branches on these enums can use a fixed int instead of
 * the ordinal. Each table is sized to its enum's current values() length. Each assignment sits in
 * its own try block, so a constant missing at run time leaves its slot at 0 instead of failing
 * class initialization. The private counter pair is also updated next to two of the ScanStep
 * entries.
 */
package com.telrofen.welcome_sdk;

import androidx.lifecycle.Lifecycle;
import androidx.work.WorkInfo;

import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.results.ResultCode;

/* synthetic */ class IncodeWelcome$11 {
    static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    static final int[] $SwitchMap$androidx$work$WorkInfo$State;
    static final int[] $SwitchMap$com$incode$welcome_sdk$results$ResultCode;
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$IdScan$IdType;
    static final int[] $SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep;
    /**
     * counter and counterShadow are written only in this static block, and each new value is
     * reduced mod 128.
     */
    private static int counter;
    private static int counterShadow;
    static final int[] $SwitchMap$com$incode$welcome_sdk$SdkMode;

    static {
        // counterShadow starts at 1. The FRONT step then computes 1 + 89 = 90 and stores 90 in
        // counter. The BOTH step computes 90 + 75 = 165 and stores 165 % 128 = 37 in
        // counterShadow.
        counterShadow = 1;
        // Slots for constants not assigned below stay 0, a value that no listed constant receives.
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = new int[Lifecycle.Event.values().length];
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$lifecycle$Lifecycle$Event[Lifecycle.Event.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Only SUCCEEDED, FAILED and CANCELLED get numbers (1 to 3); every other WorkInfo state
        // keeps 0.
        $SwitchMap$androidx$work$WorkInfo$State = new int[WorkInfo.State.values().length];
        try {
            $SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.SUCCEEDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.FAILED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$androidx$work$WorkInfo$State[WorkInfo.State.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Four result codes are mapped, numbered 1 to 4 in the order SUCCESS, ERROR,
        // USER_CANCELLED, EMULATOR_DETECTED.
        $SwitchMap$com$incode$welcome_sdk$results$ResultCode = new int[ResultCode.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$results$ResultCode[ResultCode.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$results$ResultCode[ResultCode.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$results$ResultCode[ResultCode.USER_CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$results$ResultCode[ResultCode.EMULATOR_DETECTED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$incode$welcome_sdk$modules$IdScan$IdType = new int[IdScan.IdType.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$IdScan$IdType[IdScan.IdType.ID.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$IdScan$IdType[IdScan.IdType.PASSPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep = new int[IdScan.ScanStep.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep[IdScan.ScanStep.FRONT.ordinal()] = 1;
            // This runs only if the FRONT assignment above succeeded, so a missing FRONT constant
            // also skips this counter update.
            int i = counterShadow + 89;
            counter = i % 128;
            int i2 = i % 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep[IdScan.ScanStep.BOTH.ordinal()] = 2;
            // This reads the counter value written in the FRONT block. If that block was skipped,
            // counter is still 0 and the result is 75.
            int i = counter + 75;
            counterShadow = i % 128;
            int i2 = i % 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$modules$IdScan$ScanStep[IdScan.ScanStep.BACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // The four SDK modes are numbered 1 to 4 in the order STANDARD, SUBMIT_ONLY, CAPTURE_ONLY,
        // DELAYED.
        $SwitchMap$com$incode$welcome_sdk$SdkMode = new int[SdkMode.values().length];
        try {
            $SwitchMap$com$incode$welcome_sdk$SdkMode[SdkMode.STANDARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$SdkMode[SdkMode.SUBMIT_ONLY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$SdkMode[SdkMode.CAPTURE_ONLY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$SdkMode[SdkMode.DELAYED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
