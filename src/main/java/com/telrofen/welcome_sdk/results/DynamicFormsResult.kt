/*
 * Carries how the dynamic forms step ended: a skipped flag, false by default, and the list of
 * answered questions, each a DynamicFormQuestionnaireModel, null when absent.
 */
package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep

@Keep
class DynamicFormsResult @JvmOverloads constructor(
    resultCode: ResultCode,
    error: Throwable? = null,
    @JvmField val isSkipped: Boolean = false,
    @JvmField val formAnswers: List<DynamicFormQuestionnaireModel>? = null
) : BaseResult(resultCode, error) {
    override fun toString(): String =
        "DynamicFormsResult{resultCode=$resultCode, isSkipped=$isSkipped, formAnswers=$formAnswers}"
}
