/*
 * Holds a private constructor plus a nested ordinal table for Modules; the class itself exposes no
 * methods. Loading the class constructs one instance in its static block and updates flowState
 * from flowCounter.
 */
package com.telrofen.welcome_sdk.commons;

import com.telrofen.welcome_sdk.modules.Modules;

public final class ModuleToPresentableNameMapper
{

    private static int flowCounter = 1;
    private static int flowState;

    static
    {
        new ModuleToPresentableNameMapper();
        // Opaque counter step; with the initial counter value the throwing branch is not taken
        int next = flowCounter + 81;
        // Starting from flowCounter 1, next is 82, so flowState becomes 82 and the parity check
        // sees an even number.
        flowState = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 0) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Private, so the only instance is the one created during class initialization.
     */
    private ModuleToPresentableNameMapper()
    {
    }

    public static final class WhenMappings
    {
        private static int flowCounter = 1;
        private static int flowState;

        static
        {
            // Ordinal table for the when-expression over Modules
            int[] mapping = new int[Modules.values().length];
            // The labeled block lets a NoSuchFieldError for ID_CAPTURE exit early. That skips the
            // counter update instead of failing class initialization.
            mappingBlock:
            {
                try {
                    mapping[Modules.ID_CAPTURE.ordinal()] = 1;
                } catch (NoSuchFieldError e) {
                    break mappingBlock;
                }
                int next = flowCounter + 119;
                // With flowCounter at 1, next is 120, which gives flowState 120 and parity 0.
                flowState = next % 128;
                int parity = next % 2;
            }
        }
    }
}
