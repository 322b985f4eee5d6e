/*
 * Callback for a nullable string that does nothing when invoked.
 */
package app.evdalix

internal class NoOpStringAction : (String?) -> Unit {
    override fun invoke(_unused: String?) {
    }
}
