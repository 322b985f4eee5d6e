package app.format

/**
 * A card number in groups of four digits. Style 1 separates the groups with a space; any other
 * style runs them together.
 */
fun formatGroupedDigits(style: Int, digits: String): String {
    val groups = digits.filter { !it.isWhitespace() }.chunked(4)
    return groups.joinToString(if (style == 1) " " else "")
}
