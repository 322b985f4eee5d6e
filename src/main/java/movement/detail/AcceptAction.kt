/*
 * Function object that forwards each call to the wrapped accept callback.
 */
package movement.detail

internal class AcceptAction(
    private val onAccept: () -> Unit,
) : () -> Unit {
    override fun invoke() = onAccept()
}
