/*
 * Builds a table from LibraryDownloadError ordinals to case numbers: INSUFFICIENT_SPACE maps to 1,
 * NETWORK_ERROR to 2 and ERROR_LOADING_LIBRARIES to 3. PrepareLibsActivity.onPrepareError shows
 * the space message for 1, the network message for 2 and the loading message for anything else.
 */
package com.telrofen.welcome_sdk.ui.prepare_libs;

import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;

// Maps LibraryDownloadError ordinals to the cases handled in PrepareLibsActivity.
public final class LibraryDownloadErrorMap {
    public static final int[] $SwitchMap$com$incode$welcome_sdk$commons$exceptions$LibraryDownloadError;
    public static int flowCounter;
    public static int flowState;

    static {
        flowCounter = 1;
        // Sized by the enum's constant count, so every ordinal is a valid index. Constants not
        // assigned below stay 0 and fall to the default case.
        $SwitchMap$com$incode$welcome_sdk$commons$exceptions$LibraryDownloadError = new int[LibraryDownloadError.values().length];
        insufficientSpace: {
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$exceptions$LibraryDownloadError[LibraryDownloadError.INSUFFICIENT_SPACE.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
                // If the constant is missing from the enum at run time, its entry stays 0 instead
                // of failing class initialization.
                break insufficientSpace;
            }
            int i = 0 + 61;
            flowCounter = i % 128;
            int i1 = i % 2;
        }
        networkError: {
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$exceptions$LibraryDownloadError[LibraryDownloadError.NETWORK_ERROR.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
                break networkError;
            }
            int i = LibraryDownloadErrorMap.flowState + 35;
            flowCounter = i % 128;
            int i1 = i % 2;
        }
        loadingError: {
            try {
                $SwitchMap$com$incode$welcome_sdk$commons$exceptions$LibraryDownloadError[LibraryDownloadError.ERROR_LOADING_LIBRARIES.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
                break loadingError;
            }
            int i = flowCounter + 121;
            flowState = i % 128;
            int i1 = i % 2;
        }
    }
}
