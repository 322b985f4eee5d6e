/*
 * No-op callback for the expanded selector state, so any state passed to it is ignored.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

internal object PreviewFormsCountrySelectorScreenExpanded : (FormsCountrySelectorUiState) -> Unit {
    override fun invoke(state: FormsCountrySelectorUiState) {
    }
}
