/*
 * A single shared callback whose invoke discards its string argument.
 */
package app.ui.trading

object SilentStringCallback : (String) -> Unit {
    override fun invoke(text: String) {}
}
