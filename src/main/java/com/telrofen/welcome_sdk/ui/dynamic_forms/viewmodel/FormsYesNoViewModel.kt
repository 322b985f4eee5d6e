package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsYesNoUiState

class FormsYesNoViewModel(
    initialData: FormsYesNoUiState
) : BaseFormsViewModel<FormsYesNoUiState>(initialData) {

    /** Records yes (true) or no (false) as the answer. */
    fun onAnswerSelected(answer: Boolean) {
        _state.value = _state.value.copy(answer = answer)
    }
}
