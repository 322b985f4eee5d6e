package app.nav.args

import app.ui.binding.FormBinding8

/** The day of the beneficiary's birth date, the first field padded to two digits. */
val FormBinding8.zeroPadFirst
    get() = day

/** The month of the beneficiary's birth date, the second field padded to two digits. */
val FormBinding8.zeroPadSecond
    get() = month
