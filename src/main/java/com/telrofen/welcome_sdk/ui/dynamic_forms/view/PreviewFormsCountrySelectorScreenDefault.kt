/*
 * Callback taking a country selector state that does nothing, so invoking it with any state has no
 * effect.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal object PreviewFormsCountrySelectorScreenDefault : (FormsCountrySelectorUiState) -> Unit {
    override fun invoke(state: FormsCountrySelectorUiState) {
    }
}
