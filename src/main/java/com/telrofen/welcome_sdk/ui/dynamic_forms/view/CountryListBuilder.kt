/*
 * Fills a lazy list with one row per filtered country. The rows are keyed through CountryItemKeys,
 * and each row index is handed to a CountryItemContent that draws it.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.focus.FocusManager

/**
 * Lambda for building country item list content.
 */
internal class CountryListBuilder(
    private val state: FormsCountrySelectorUiState,
    private val viewModel: FormsCountrySelectorViewModel,
    private val controller: FocusManager,
) : (LazyListScope) -> Unit {

    override fun invoke(autoSize: LazyListScope) {
        // The list is read once, so the item count, the keys and the rows all index the same list.
        // With three options, the indices are 0 to 2.
        val countries = state.filteredOptions
        // Compose requires the keys to be unique.
        autoSize.items(countries.size, key = CountryItemKeys(CountryKeyFactory.INSTANCE, countries)) { index ->
            CountryItemContent(countries, viewModel, controller)(this, index)
        }
    }
}
