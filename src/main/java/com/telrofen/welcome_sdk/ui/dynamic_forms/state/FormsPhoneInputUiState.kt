package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

/**
 * [countryName] is the country the typed number belongs to, when it can be told; [isTextInvalid]
 * is set when the number was submitted and did not validate.
 */
data class FormsPhoneInputUiState(
    override val id: String,
    override val questionText: String,
    override val answer: String = "",
    val countryName: String? = null,
    val flagEmoji: String? = null,
    val isTextInvalid: Boolean = false,
    val event: ActionEvent? = null,
) : FormsScreenUiState<String>() {
    override val formInputType: DynamicForms.InputType get() = DynamicForms.InputType.PHONE

    val showErrorMessage: Boolean get() = isTextInvalid
    val actionEvent: ActionEvent? get() = event

    override fun hasAnswer(): Boolean = answer.isNotBlank()
}
