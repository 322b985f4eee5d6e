/*
 * State of a free-text question, with the answer typed as a String. Because an empty string is
 * never null, hasAnswer is overridden to require at least one non-blank character.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

data class FormsTextInputUiState(
    override val id: String,
    override val questionText: String,
    override val answer: String = "",
    val inputType: DynamicForms.InputType,
    val textInputType: TextInputType = TextInputType.DEFAULT,
    val showErrorMessage: Boolean = false,
    val actionEvent: ActionEvent? = null,
) : FormsScreenUiState<String>() {
    override val formInputType: DynamicForms.InputType get() = inputType

    override fun hasAnswer(): Boolean = answer.isNotBlank()
}
