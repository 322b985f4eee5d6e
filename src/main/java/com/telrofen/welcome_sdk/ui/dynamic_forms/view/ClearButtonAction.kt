/*
 * Click callback that clears the selector through the view model, then drops focus from the
 * screen.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import androidx.compose.ui.focus.FocusManager

internal class ClearButtonAction(
    private val viewModel: FormsCountrySelectorViewModel,
    private val screenContent: FocusManager,
) : () -> Unit {
    override fun invoke() {
        viewModel.onClearButtonClicked()
        // Passing true forces focus to clear even if the focused element would refuse.
        screenContent.clearFocus(true)
    }
}
