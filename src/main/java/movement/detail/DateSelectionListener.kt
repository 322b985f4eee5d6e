package movement.detail

class DateSelectionListener<S>(
    val onDateRangeSelected: (S) -> Unit,
    val index: Int
): com.google.android.material.datepicker.r_2<S> {

    /**
     * Both branches forward the selection identically, so index never changes the outcome.
     */
    override fun a(data: S) {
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
