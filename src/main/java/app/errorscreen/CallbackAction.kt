/*
 * Wraps a callback in an object that forwards each invoke to onAccept.
 */
package app.errorscreen

internal class CallbackAction(private val onAccept: () -> Unit) : () -> Unit {
    override fun invoke() {
        onAccept()
    }
}
