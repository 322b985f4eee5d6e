/*
 * Builds two lookup tables that turn enum constants into small case numbers: one for
 * ValidationState, with cases 1 to 46, and one for ValidationPhase, with cases 1 to 4. Each table
 * is indexed by ordinal(), so a switch can read table[value.ordinal()] and branch on a fixed
 * number even if the enum's declaration order changes. Every entry is written in its own try block
 * that catches NoSuchFieldError, so a constant absent from the enum at run time leaves its slot at
 * 0 instead of stopping class initialization. Both tables are filled once, in the static
 * initializer.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationState;

class ValidationActivity$4 {
    /**
     * Indexed by ValidationState ordinal; holds the case number assigned below, or 0 for a
     * constant that got none.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState;
    /**
     * Both counters are changed only by the labeled blocks in the initializer and are not read
     * when filling either table.
     */
    private static int secondaryCounter;
    private static int primaryCounter;
    /**
     * A separate table is needed because ValidationPhase has its own ordinals; SCAN_ID_FRONT
     * exists in both enums and gets a slot in each table independently.
     */
    static final int[] $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase;

    static {
        // Set before any labeled block adds to it; secondaryCounter starts from the int default of
        // 0.
        primaryCounter = 1;
        // Sized from values().length so every ordinal has a slot; new int[] zero-fills it, and 0
        // is never assigned as a case number, so unmapped constants reach a switch's default
        // branch.
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState = new int[ValidationState.values().length];
        try {
            // Worked example: if SCAN_ID_FRONT had ordinal 0, this writes table[0] = 1, and a
            // switch on SCAN_ID_FRONT reads 1 and takes its first case.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_ID_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Case numbers follow the order of these statements, not ordinal order, so
            // DOCUMENT_VALIDATION_COMPLETED gets 2 whatever its position in the enum.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_COMPLETED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_ID_BACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.SCAN_PASSPORT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // The try blocks are independent: a missing constant skips only its own assignment,
            // and later entries are still written.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_TOO_DARK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // The label lets the catch leave early: if the constant is missing, break skips the
        // counter step; if it exists, the entry is written and then the counter step runs.
        l1: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_BLURRED.ordinal()] = 6;
            } catch (NoSuchFieldError e) {
                break l1;
            }
            // Only the counters change here; the table's contents are the same whichever path the
            // block takes.
            int i = primaryCounter + 5;
            secondaryCounter = i % 128;
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_GLARE_DETECTED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_DETECTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_DETECTED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_DETECTED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            // The in-progress states take 11 to 14 in a row; the numbers only identify cases and
            // carry no other meaning.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_IN_PROGRESS.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_IN_PROGRESS.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_IN_PROGRESS.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        // Same labeled pattern: the counter step runs only when PASSPORT_VALIDATION_IN_PROGRESS
        // exists.
        l2: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_IN_PROGRESS.ordinal()] = 14;
            } catch (NoSuchFieldError e) {
                break l2;
            }
            int i = secondaryCounter + 103;
            primaryCounter = i % 128;
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_COMPLETED.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // Front-side error states take 16 to 23; no number is assigned twice, so no two
            // constants share a case.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_GLARE_ERROR.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_SHARPNESS_ERROR.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_SHADOW_ERROR.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_NO_FACES_FOUND.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_READABILITY_ERROR.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_CLASSIFICATION_ERROR.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_ERROR.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_VALIDATION_TOTAL_FAILURE.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            // These two constants differ only in word order and get separate numbers, 24 and 25.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_FRONT_BACK_ID_DETECTED.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_FRONT_ID_DETECTED.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            // Back-side errors take 26 to 31, then the back side's completed and total-failure
            // states take 32 and 33.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_GLARE_ERROR.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_SHARPNESS_ERROR.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_SHADOW_ERROR.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_READABILITY_ERROR.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_CLASSIFICATION_ERROR.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_ERROR.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_COMPLETED.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_BACK_VALIDATION_TOTAL_FAILURE.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        // Adds 103 to secondaryCounter and stores the result modulo 128 in primaryCounter, only
        // when DOCUMENT_VALIDATION_ERROR exists.
        l3: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_ERROR.ordinal()] = 34;
            } catch (NoSuchFieldError e) {
                break l3;
            }
            int i = secondaryCounter + 103;
            primaryCounter = i % 128;
        }
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.DOCUMENT_VALIDATION_TOTAL_FAILURE.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            // Passport states take 36 to 43 in statement order, so PASSPORT_VALIDATION_ERROR gets
            // 42 because it is written after PASSPORT_VALIDATION_TOTAL_FAILURE.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_COMPLETED.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_GLARE_ERROR.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_SHARPNESS_ERROR.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_SHADOW_ERROR.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_CLASSIFICATION_ERROR.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_TOTAL_FAILURE.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_VALIDATION_ERROR.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.PASSPORT_READABILITY_ERROR.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_TYPE_UNACCEPTABLE.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        // Last labeled block: with every constant present, the counters end at primaryCounter 35
        // and secondaryCounter 6, traced as 1+5=6, then 6+103=109 twice, then 6+29=35.
        l4: {
            try {
                $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_TOO_SMALL_ID_DETECTED.ordinal()] = 45;
            } catch (NoSuchFieldError e) {
                break l4;
            }
            int i = secondaryCounter + 29;
            primaryCounter = i % 128;
        }
        try {
            // 46 is the highest ValidationState case number; a constant with no entry here keeps
            // 0.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationState[ValidationState.ID_PROCESSING_TOO_LARGE_ID_DETECTED.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        // Filled only after the whole ValidationState table, with the same zero default and
        // per-entry catch.
        $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase = new int[ValidationPhase.values().length];
        try {
            // Numbering restarts at 1 because each table is read only for its own enum.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_FRONT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_PASSPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_ID_BACK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // SCAN_DOCUMENT gets 4, the last phase number; any other phase keeps 0.
            $SwitchMap$com$incode$welcome_sdk$ui$camera$id_validation$base$ValidationPhase[ValidationPhase.SCAN_DOCUMENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
