/*
 * Declares a configuration holder and its nested builder, both marked @Keep so shrinking tools
 * keep their names. The only code either one runs is a static initializer that updates private
 * counters.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

@Keep
public final class OnboardingConfigV2 {
    public static final int $stable = 0;
    private static int counter = 1;
    private static int counterShadow = 0;

    static {
        // i is 1 + 41 = 42, which is stored in counterShadow. 42 is even, so the throw below is
        // not reached.
        int i = 1 + 41;
        counterShadow = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public static final class OnboardingConfigBuilderV2 {
        public static final int $stable = 0;
        private static int counter = 1;
        private static int counterShadow = 0;

        static {
            // i is 1 + 105 = 106, and counterShadow becomes 106.
            int i = 1 + 105;
            counterShadow = i % 128;
            int i2 = i % 2;
        }
    }
}
