package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms

/**
 * UI state of one question of the Dynamic Forms flow. [answer] holds what the user has given so
 * far, typed by the kind of question.
 */
sealed class FormsScreenUiState<T> {
    abstract val id: String
    abstract val questionText: String
    abstract val answer: T

    /** The [DynamicForms.InputType] the question was declared with. */
    abstract val formInputType: DynamicForms.InputType

    /** True when the question can be submitted: an answer has been given. */
    open fun hasAnswer(): Boolean = answer != null
}
