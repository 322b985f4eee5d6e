/*
 * Do-nothing callback, passed wherever a () -> Unit action is required.
 */
package app.trading.chart

object EmptyUnitAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
