package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

/** Key of the item at an index of [countries], as given by [keyOf]. */
internal class CountryItemKeys(
    private val keyOf: (FormsCountrySelectorUiState.CountryUiState) -> Any,
    private val countries: List<FormsCountrySelectorUiState.CountryUiState>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(countries[index])
}
