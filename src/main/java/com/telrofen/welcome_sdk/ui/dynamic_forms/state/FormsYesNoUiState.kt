package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

/** [answer] stays null until the user picks yes (true) or no (false). */
data class FormsYesNoUiState(
    override val id: String,
    override val questionText: String,
    override val answer: Boolean? = null,
) : FormsScreenUiState<Boolean?>() {
    override val formInputType: DynamicForms.InputType get() = DynamicForms.InputType.YESNO
}
