package app.utils

/** A step or flow code as a number; a missing one is 0. */
fun Int?.toIntValue(): Int = this ?: 0
