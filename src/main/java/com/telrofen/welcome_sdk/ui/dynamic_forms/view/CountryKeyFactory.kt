package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState

/** The list key of a country: its ISO code, unique within the list. */
internal class CountryKeyFactory private constructor() : (FormsCountrySelectorUiState.CountryUiState) -> Any {
    override fun invoke(country: FormsCountrySelectorUiState.CountryUiState): Any = country.code

    companion object {
        @JvmField
        val INSTANCE = CountryKeyFactory()
    }
}
