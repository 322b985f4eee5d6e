/*
 * No-op callback for the selected state, so any state passed in is ignored and nothing changes.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal object PreviewFormsCountrySelectorScreenSelected : (FormsCountrySelectorUiState) -> Unit {
    override fun invoke(state: FormsCountrySelectorUiState) {
    }
}
