package com.telrofen.welcome_sdk.commons;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Compose's changed-flags update for the restart lambdas written in Kotlin, which can't call the
 * runtime's internal updateChangedFlags themselves.
 */
public final class ComposeChangedFlags {

    private ComposeChangedFlags() {
    }

    /** The $changed flags a restarted composable passes on to itself. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
