/*
 * Zero-argument action that does nothing, passed where a callback is required but no response is
 * wanted.
 */
package app.trading.chart

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
