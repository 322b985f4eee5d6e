package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import androidx.compose.ui.focus.FocusManager

/**
 * Click on a country of the list: selects it in the view model, then drops focus from the search
 * field so the list closes.
 */
internal class CountryOptionClick(
    private val viewModel: FormsCountrySelectorViewModel,
    private val controller: FocusManager,
) : (FormsCountrySelectorUiState.CountryUiState) -> Unit {
    override fun invoke(country: FormsCountrySelectorUiState.CountryUiState) {
        viewModel.onItemSelected(country)
        controller.clearFocus(true)
    }
}
