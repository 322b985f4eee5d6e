package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.modules.DynamicForms

/**
 * One answered question of a dynamic form.
 */
@Keep
data class DynamicFormQuestionnaireModel(
    val interviewId: String?,
    val questionId: String?,
    val question: String?,
    val inputType: DynamicForms.InputType?,
    val answer: AnswerModel?
) {
    /**
     * The answer as it is sent to the server.
     */
    @Keep
    data class AnswerModel(val value: String?)
}
