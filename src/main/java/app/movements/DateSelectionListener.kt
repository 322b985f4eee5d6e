package app.movements

import com.google.android.material.datepicker.r_2

/**
 * Passes each selection unchanged to selectionHandler. Its type is not checked here.
 */
class DateSelectionListener(val selectionHandler: (Any?)->Unit): r_2<Any?> {
    override fun a(date: Any?) {
        selectionHandler(date)
    }
}
