/*
 * State of a date question: selectedDate is the answer, so the question counts as answered once a
 * date is picked. showDatePicker says whether the picker is open, and the date is formatted in the
 * device's default locale.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.state

import com.telrofen.welcome_sdk.modules.DynamicForms
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

data class FormsDateInputUiState(
    override val id: String,
    override val questionText: String,
    val selectedDate: Date? = null,
    val showDatePicker: Boolean = false,
) : FormsScreenUiState<Date?>() {
    override val answer: Date? get() = selectedDate
    override val formInputType: DynamicForms.InputType get() = DynamicForms.InputType.DATE

    /** The chosen date as dd/MM/yyyy, or an empty text while none is chosen. */
    val answerFormatted: String
        get() = selectedDate?.let { SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(it) }.orEmpty()
}
