package app.numbers

/** The number boxing the home screen's step LiveData is written with. */
object NumberFormatter {
    fun format(value: Int): Int = Integer.valueOf(value)
}
