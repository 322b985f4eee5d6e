package app.text2


/**
 * As a data class, equality compares string, caret position and gravity, and gravities compare by
 * identity.
 */
data class CaretString(
    val string: String,
    val caretPosition: Int,
    val caretGravity: CaretGravity,
) {

    sealed class CaretGravity {
        class Forward(val forward: Boolean) : CaretGravity()

        class Backward(val backward: Boolean) : CaretGravity()
    }

    fun trim(): CaretString {
        val trimmedStart = string.trimStart()
        // The new caret position is counted from the end of the original string.
        val caretStringFromEnd = string.length - caretPosition
        return CaretString(
            string = trimmedStart,
            caretPosition = caretStringFromEnd,
            caretGravity = caretGravity,
        )
    }
}
