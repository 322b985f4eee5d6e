/*
 * A single shared callback whose invoke discards its string argument.
 */
package app.ui.trading

object NoOpStringCallback : (String) -> Unit {
    override fun invoke(message: String) {}
}
