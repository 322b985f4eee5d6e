/*
 * Declares a flow configuration class and its nested Builder, both kept by @Keep. Each one has
 * only a static initializer that stores a counter value and throws when that value is even.
 */
package com.telrofen.welcome_sdk;

import androidx.annotation.Keep;

@Keep
public final class OnboardingFlowConfig {
    public static final int $stable = 0;
    private static int counter = 1;
    private static int counterShadow;

    static {
        // i is 0 + 75 = 75, which is stored in counter. 75 is odd, so the throw is skipped.
        int i = 0 + 75;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public static final class Builder {
        public static final int $stable = 0;
        private static int counter;
        private static int counterShadow = 1;

        static {
            // i is 0 + 41 = 41, which is odd, so the Builder class initializes without throwing.
            int i = 0 + 41;
            counterShadow = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }
    }
}
