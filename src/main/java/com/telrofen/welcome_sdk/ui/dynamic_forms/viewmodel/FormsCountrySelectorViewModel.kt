/*
 * Holds a country search field's state: typed text filters allOptions by case-insensitive
 * substring match, choosing a country writes its name into the search text and drops focus, and
 * clearing empties both selection and text. Focus changes are applied 300 ms late, in a coroutine.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FormsCountrySelectorViewModel(
    initialData: FormsCountrySelectorUiState
) : BaseFormsViewModel<FormsCountrySelectorUiState>(initialData) {

    fun onTextChanged(text: String) {
        val filteredOptions: List<FormsCountrySelectorUiState.CountryUiState> = _state.value.allOptions.filter {
            // Empty text keeps every option, since any string contains the empty string; "ger"
            // matches both "Germany" and "Niger".
            it.name.lowercase().contains(text.lowercase())
        }
        _state.value = _state.value.copy(searchText = text, filteredOptions = filteredOptions)
    }

    fun onItemSelected(country: FormsCountrySelectorUiState.CountryUiState) {
        _state.value = _state.value.copy(selectedCountry = country, searchText = country.name, isFocused = false)
    }

    fun onClearButtonClicked() {
        _state.value = _state.value.copy(selectedCountry = null, searchText = "", isFocused = false)
    }

    fun onTextFieldFocusChanged(focused: Boolean) {
        // The focus change is applied after a short delay
        viewModelScope.launch {
            delay(300L)
            // State is read after the delay, so edits made in the meantime are kept.
            _state.value = _state.value.copy(isFocused = focused)
        }
    }
}
