/*
 * Passes the date picker's positive-button selection unchanged to a handler.
 * DateRangeSelectedHandler has the matching (Any?) -> Unit shape.
 */
package app.movements

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class DateSelectionListener(val selectionHandler: (Any?)->Unit): MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(date: Any?) {
        selectionHandler(date)
    }
}
