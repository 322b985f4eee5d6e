/*
 * Represents the CURP validation module as a BaseModule holding one fixed flag that says whether
 * validation runs. The nested Builder keeps that flag, which is true unless changed, and build
 * passes it to the constructor. Both classes also update static counters on each call.
 */
package com.telrofen.welcome_sdk.modules;

import androidx.annotation.Keep;

@Keep
public class CurpValidation extends BaseModule {
    private static int counter;
    private static int seed = 1;
    private final boolean validationEnabled;

    public CurpValidation(boolean validationEnabled) {
        super(Modules.CURP_VALIDATION);
        this.validationEnabled = validationEnabled;
    }

    public boolean isValidationEnabled() {
        // Counter bookkeeping; an odd value ends in a NullPointerException
        int value = seed + 49;
        counter = value % 128;
        // seed is never written here, so value is 1 + 49 = 50, which is even, and the stored flag
        // is returned.
        if ((value % 2 != 0 ? 1 : 0) != 1) {
            return validationEnabled;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Keep
    public static final class Builder {
        private static int counterA;
        private static int counterB = 1;
        private boolean validationEnabled = true;

        /**
         * With counterA at 0, value is 111, which is odd, so 61 is picked and the module is
         * returned; counterB becomes 111 % 128 = 111.
         */
        public final CurpValidation build() {
            CurpValidation validation = new CurpValidation(validationEnabled);
            // Counter bookkeeping; an even value ends in an ArithmeticException
            int value = counterA + 111;
            counterB = value % 128;
            if ((value % 2 == 0 ? 28 : 61) != 28) {
                return validation;
            }
            try {
                int quotient = 25 / 0;
                return validation;
            } catch (Throwable e) {
                throw e;
            }
        }

        public final Builder setValidationEnabled(boolean validationEnabled) {
            int current = counterB;
            int first = current + 7;
            counterA = first % 128;
            int firstParity = first % 2;
            // Only this assignment affects the built module; returning this allows chained calls
            // before build.
            this.validationEnabled = validationEnabled;
            int second = current + 39;
            counterA = second % 128;
            int secondParity = second % 2;
            return this;
        }
    }
}
