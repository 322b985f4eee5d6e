package com.telrofen.welcome_sdk.commons;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Merged statics: a MutableStateFlow factory and Compose's changed-flags update. */
public final class FlowAndComposeShortcuts {

    private FlowAndComposeShortcuts() {
    }

    /** A MutableStateFlow holding the initial value. */
    public static <T> MutableStateFlow<T> mutableStateFlow(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** The $changed flags a restarted composable passes on to itself. */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
