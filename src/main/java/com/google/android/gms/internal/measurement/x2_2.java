package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Merged statics: a MutableStateFlow factory and Compose's changed-flags update. */
public final class x2_2 {

    private x2_2() {
    }

    /** A MutableStateFlow holding the initial value. */
    public static <T> MutableStateFlow<T> g(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    /** The $changed flags a restarted composable passes on to itself. */
    public static int n(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
