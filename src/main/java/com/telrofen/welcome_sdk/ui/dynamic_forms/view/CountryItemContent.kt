/*
 * Renders one country row of a lazy list by looking up the option at the row index in the filtered
 * list and handing it to OptionItem with a click handler.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.FocusManager

/** One row of the country list: the option at the given index. */
class CountryItemContent(
    private val filteredOptions: List<FormsCountrySelectorUiState.CountryUiState>,
    private val viewModel: FormsCountrySelectorViewModel,
    private val controller: FocusManager,
) {
    @Composable
    operator fun invoke(items: LazyItemScope, index: Int) {
        // The index must lie within filteredOptions. A fresh CountryOptionClick is built on each
        // call from the shared view model and focus manager.
        OptionItem(filteredOptions[index], CountryOptionClick(viewModel, controller))
    }
}
