package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import iq.b0_2
import kotlin.jvm.internal.Lambda
import vq.Function1

// ---------- Previews ----------

internal object FormTextInputPreviewInput : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        invoke(p1 as FormsTextInputUiState)
        return b0_2.a
    }

    // The preview ignores state updates.
    fun invoke(state: FormsTextInputUiState) {}
}
