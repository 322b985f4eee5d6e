/*
 * Holds a form screen's state of type T in one Kotlin MutableStateFlow seeded by the constructor.
 * getState exposes it read-only and get_state exposes it writable. Both refer to the same flow, so
 * a value set through get_state reaches anyone collecting getState.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public abstract class BaseFormsViewModel<T> extends ViewModel {
    private static int counter = 0;
    private static int slot = 1;
    private final MutableStateFlow<T> mutableState;
    private final StateFlow<T> state;

    /**
     * The value t becomes the flow's current value at once, so a collector that subscribes before
     * any update still receives it.
     */
    public BaseFormsViewModel(T t) {
        MutableStateFlow<T> flow = StateFlowKt.MutableStateFlow(t);
        this.mutableState = flow;
        // The same flow is kept a second time under its read-only StateFlow type, so code holding
        // only the result of getState cannot set a value.
        this.state = flow;
    }

    public final StateFlow<T> getState() {
        int first = counter + 45;
        slot = first % 128;
        int firstParity = first % 2;
        StateFlow<T> stateFlow = this.state;
        int second = counter + 27;
        slot = second % 128;
        if (!(second % 2 == 0)) {
            return stateFlow;
        }
        int unused = 27 / 0;
        return stateFlow;
    }

    public final MutableStateFlow<T> get_state() {
        int next = counter + 5;
        slot = next % 128;
        if (!(next % 2 == 0)) {
            return this.mutableState;
        }
        throw null;
    }
}
