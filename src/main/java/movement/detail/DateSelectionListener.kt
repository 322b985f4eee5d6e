/*
 * Confirm-button listener for the date picker that passes the chosen selection to
 * onDateRangeSelected, whatever the index value.
 */
package movement.detail

class DateSelectionListener<S>(
    val onDateRangeSelected: (S) -> Unit,
    val index: Int
): com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener<S> {

    override fun onPositiveButtonClick(data: S) {
        when(index){
            0 ->{
                onDateRangeSelected(data)
            }
            else -> {
                onDateRangeSelected(data)
            }
        }
    }
}
