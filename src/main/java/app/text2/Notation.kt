package app.text2

class Notation {

    // All instances hold the same values, so any two of them are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Notation) return false
        return true
    }

    // The character set is null, so it cannot be hashed.
    override fun hashCode(): Int {
        throw NullPointerException()
    }

    override fun toString(): String {
        // This is fixed text, since the class has no fields to show.
        return "Notation(character=\u0000, characterSet=null, isOptional=false)"
    }
}
