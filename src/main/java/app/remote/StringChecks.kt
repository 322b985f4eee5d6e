package app.remote

/** True when the text is neither null nor only whitespace. */
fun String?.isNotBlank(): Boolean = !this.isNullOrBlank()

/** The phone country code with its leading "+", added when missing: "52" gives "+52". */
fun String.addPlusPrefix(): String = if (!startsWith(prefix = "+")) "+$this" else this
