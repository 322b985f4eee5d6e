package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.util.Patterns
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsTextInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.TextInputType

class FormsTextInputViewModel(
    initialData: FormsTextInputUiState
) : BaseFormsViewModel<FormsTextInputUiState>(initialData) {

    /** A new text hides the error of an earlier submit. */
    fun onTextChanged(text: String) {
        _state.value = _state.value.copy(answer = text, showErrorMessage = false)
    }

    /** Moves on when the answer fits its [TextInputType]; otherwise shows the error message. */
    fun onButtonClicked() {
        val current = _state.value
        if (isAnswerValid(current.textInputType, current.answer.trim())) {
            _state.value = current.copy(actionEvent = ActionEvent.Done)
        } else {
            _state.value = current.copy(showErrorMessage = true)
        }
    }

    private fun isAnswerValid(type: TextInputType, answer: String): Boolean {
        return when (type) {
            TextInputType.EMAIL -> Patterns.EMAIL_ADDRESS.matcher(answer).matches()
            TextInputType.NUMBER -> answer.isNotEmpty() && answer.all { it.isDigit() }
            TextInputType.TAX_ID -> isValidCpf(answer)
            TextInputType.TEXT, TextInputType.LONG_TEXT -> answer.isNotEmpty()
        }
    }

    /**
     * A CPF has 11 digits (dots and dash allowed); the last two are check digits computed from
     * the ones before, and a run of one repeated digit is not a valid number.
     */
    private fun isValidCpf(answer: String): Boolean {
        val digits = answer.filter { it.isDigit() }.map { it - '0' }
        if (digits.size != 11 || answer.any { !it.isDigit() && it != '.' && it != '-' }) return false
        if (digits.all { it == digits[0] }) return false
        for (checkIndex in 9..10) {
            var sum = 0
            for (i in 0 until checkIndex) {
                sum += digits[i] * (checkIndex + 1 - i)
            }
            val check = (sum * 10 % 11) % 10
            if (check != digits[checkIndex]) return false
        }
        return true
    }
}
