/*
 * Drives a date field whose picker opens on tap and closes on dismiss or confirm; a confirmed
 * epoch-millisecond value becomes selectedDate as a java.util.Date.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import java.util.Date

class FormsDateInputViewModel(
    initialData: FormsDateInputUiState
) : BaseFormsViewModel<FormsDateInputUiState>(initialData) {

    fun onDateTextClicked() {
        _state.value = _state.value.copy(showDatePicker = true)
    }

    fun onDatePickerDismiss() {
        _state.value = _state.value.copy(showDatePicker = false)
    }

    fun onDatePickerOkButtonClicked(dateInMillis: Long?) {
        // A null pick only closes the picker and keeps the earlier date.
        if (dateInMillis == null) {
            _state.value = _state.value.copy(showDatePicker = false)
            return
        }
        _state.value = _state.value.copy(selectedDate = Date(dateInMillis))
        _state.value = _state.value.copy(showDatePicker = false)
    }
}
