/*
 * A single shared callback whose invoke discards its string argument.
 */
package app.ui.trading

object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(reason: String) {}
}
