/*
 * Callback for a non-null string that does nothing when invoked.
 */
package app.evdalix

internal class NoOpStringAction2 : (String) -> Unit {
    override fun invoke(_unused: String) {
    }
}
